/*
 * Text view that shrinks or grows its text to fit its bounds, used for level buttons and other
 * fixed-size labels.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both branches ask for uniform auto-sizing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            // AutoSizeText called through Support lib
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        // This call runs after either branch and replaces the default range with 1 to 24 sp in 1
        // sp steps; MenuLevels later overrides it again for its buttons.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 1, 24, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
