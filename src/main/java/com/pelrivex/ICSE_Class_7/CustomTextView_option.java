package com.pelrivex.ICSE_Class_7;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import b0.o_2;

import i.d0_2;

/**
 * Same as CustomTextView except for the 20 passed below; keep the two constructors otherwise in
 * step.
 */
public class CustomTextView_option extends d0_2 {
    public CustomTextView_option(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            o_2.e_2.h(this, 1);
        } else {
            // AutoSizeText called through Support lib
            setAutoSizeTextTypeWithDefaults(1);
        }
        o_2.b(this, 20, 1, 1);
    }
}
