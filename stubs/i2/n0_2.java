package i2;

import android.content.Context;

import f2.f4;

/**
 * Stand-in for the consent SDK's app component: one instance, made from the application context.
 */
public final class n0_2 {
    /** The single instance of the running application; null until the first call of a(Context). */
    public static n0_2 i;

    private final Context app;
    private final t0_2 d;
    private final m e;

    private n0_2(Context app) {
        this.app = app;
        final f_2 store = new f_2(app);
        d_2 component = new d_2();
        component.c = new f4(app);
        component.d = () -> store;
        component.e = () -> new c();
        component.g = () -> new r0_2();
        component.h = new e_2();
        this.e = new m(component);
        this.d = new t0_2(store, new x0_2(), this.e);
    }

    public static synchronized n0_2 a(Context context) {
        if (i == null || i.app != context.getApplicationContext()) {
            i = new n0_2(context.getApplicationContext());
        }
        return i;
    }

    public t0_2 b() {
        return this.d;
    }

    public m c() {
        return this.e;
    }
}
