package i2;

/**
 * Stand-in for a consent SDK type (view options) that is only passed along; never read here.
 */
public final class e_2 {
}
