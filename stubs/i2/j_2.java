package i2;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's consent form: shows its WebView in a dialog on the activity.
 */
public final class j_2 implements l2.b_2 {
    public n_2 d;
    public q_2 e;
    /** The dialog while shown, and the listener to call on dismissal. */
    public Dialog f;
    public p_2 g;
    public l2.b_2.a_2 h;
    /** The load callbacks; taken (set to null) by whichever comes first, page load or timeout. */
    public final AtomicReference<i_2> i = new AtomicReference<>();

    @Override
    public void a(Activity activity, l2.b_2.a_2 listener) {
        this.h = listener;
        this.f = new Dialog(activity);
        this.f.setContentView(this.g);
        this.f.show();
    }

    /** Dismisses the dialog and calls the dismissed listener. */
    public void b() {
        if (this.f != null) {
            this.f.dismiss();
        }
        if (this.h != null) {
            this.h.a();
        }
    }
}
