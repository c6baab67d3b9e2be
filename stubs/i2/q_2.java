package i2;

/**
 * Stand-in for the consent SDK's form coordinator: the bridge provider and the handler provider.
 */
public final class q_2 {
    public final m0_2<r_2> b;
    public final u_2 c;

    public q_2(m0_2<r_2> bridge, u_2 handler) {
        this.b = bridge;
        this.c = handler;
    }
}
