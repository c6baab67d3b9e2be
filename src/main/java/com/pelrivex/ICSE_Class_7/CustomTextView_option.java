/*
 * Same auto-sizing text view as CustomTextView, but with a smaller upper bound for text set from
 * option layouts.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class CustomTextView_option extends AppCompatTextView {
    public CustomTextView_option(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            // AutoSizeText called through Support lib
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        // Runs after either branch and replaces the default range with 1 to 20 sp in 1 sp steps, 4
        // sp below CustomTextView's ceiling.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 1, 20, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
