package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert controller: only the dialog parameters b_2 is used.
 */
public final class AlertController {
    public static final class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public View o;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
