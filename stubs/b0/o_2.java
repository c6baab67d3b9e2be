package b0;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for the support library's text view helpers: auto-size through the framework TextView.
 */
public final class o_2 {
    /**
     * Uniform auto-size between min and max sp, in steps of step sp.
     */
    public static void b(TextView textView, int max, int min, int step) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, TypedValue.COMPLEX_UNIT_SP);
    }

    public static final class e_2 {
        public static void h(TextView textView, int type) {
            textView.setAutoSizeTextTypeWithDefaults(type);
        }
    }
}
