package i2;

/**
 * Stand-in for the consent SDK's consent information: the store, the executor and the forms.
 */
public final class t0_2 {
    public final f_2 a;
    public final x0_2 b;
    public final m c;

    public t0_2(f_2 store, x0_2 executor, m forms) {
        this.a = store;
        this.b = executor;
        this.c = forms;
    }

    /** The stored consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int a() {
        return this.a.e();
    }
}
