package i2;

/**
 * Stand-in for the consent SDK's message handler of the form page.
 */
public final class t_2 {
    /** Yields the form this page belongs to. */
    public final j0_2 a;
    public final m0_2<f_2> b;

    public t_2(j0_2 form, m0_2<f_2> store) {
        this.a = form;
        this.b = store;
    }

    /** A choice was made on the page: consent is obtained, the form closes. */
    public void a(String choice) {
        this.b.h().d(3);
        ((j_2) this.a.h()).b();
    }
}
