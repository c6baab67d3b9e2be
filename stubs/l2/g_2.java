package l2;

/**
 * Stand-in for the consent SDK's listener of a successful form load.
 */
public interface g_2 {
    void a(i2.j_2 form);
}
