package c2;

import android.os.Handler;

/**
 * Stand-in for the consent SDK's failure listener, which the consent stand-in keeps but never calls.
 */
public class a_2 {
    public a_2() {
    }

    /**
     * Checks that the consent form has its handler.
     */
    public static void x(Handler handler) {
        if (handler == null) {
            throw new NullPointerException("handler");
        }
    }
}
