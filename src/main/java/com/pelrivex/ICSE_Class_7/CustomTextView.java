package com.pelrivex.ICSE_Class_7;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import b0.o_2;

import i.d0_2;

/**
 * Identical to CustomTextView_option except for the 24 passed below, where that class uses 20.
 */
public class CustomTextView extends d0_2 {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both branches pass type 1; on older devices that is uniform auto-sizing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            o_2.e_2.h(this, 1);
        } else {
            // AutoSizeText called through Support lib
            setAutoSizeTextTypeWithDefaults(1);
        }
        o_2.b(this, 24, 1, 1);
    }
}
