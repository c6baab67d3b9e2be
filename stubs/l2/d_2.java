package l2;

/**
 * Stand-in for the consent SDK's listener of a successful consent info update.
 */
public interface d_2 {
    void a();
}
