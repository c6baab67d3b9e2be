package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the support library's alert dialog and its builder, over the framework AlertDialog.
 */
public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /**
         * Creates a dialog from the parameters; it is not shown.
         */
        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            dialog.setCancelable(a.k);
            if (a.o != null) {
                dialog.setView(a.o);
            }
            return dialog;
        }
    }
}
