package i2;

/**
 * Stand-in for the consent SDK's pair of form load callbacks.
 */
public final class i_2 {
    public final l2.g_2 a;
    public final l2.f_2 b;

    public i_2(l2.g_2 success, l2.f_2 failure) {
        this.a = success;
        this.b = failure;
    }
}
