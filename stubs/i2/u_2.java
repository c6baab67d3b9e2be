package i2;

import f2.f4;

/**
 * Stand-in for the consent SDK's provider of the page's message handler; only the form and the
 * store are kept, the rest is passed along by the caller and not needed here.
 */
public final class u_2 implements m0_2<t_2> {
    public final j0_2 a;
    public final m0_2<f_2> b;

    public u_2(f4 app, m0_2 bridge, m0_2<r0_2> data, e_2 options, j0_2 form, m0_2<f_2> store) {
        this.a = form;
        this.b = store;
    }

    @Override
    public t_2 h() {
        return new t_2(this.a, this.b);
    }
}
