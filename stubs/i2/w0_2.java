package i2;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent info update task; it never fails: consent is required.
 */
public final class w0_2 implements Runnable {
    public final x0_2 a;
    public final Activity b;
    public final l2.e_2 c;
    public final l2.d_2 d;
    public final c2.a_2 e;

    public w0_2(x0_2 executor, Activity activity, l2.e_2 params, l2.d_2 success, c2.a_2 failure) {
        this.a = executor;
        this.b = activity;
        this.c = params;
        this.d = success;
        this.e = failure;
    }

    @Override
    public void run() {
        n0_2 component = n0_2.a(this.b);
        component.b().a.d(2);
        component.c().b.set(new n_2(n_2.BASE_URL, n_2.PAGE));
        final l2.d_2 listener = this.d;
        h0_2.a.post(() -> listener.a());
    }
}
