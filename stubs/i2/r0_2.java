package i2;

/**
 * Stand-in for a consent SDK type (data store) that is only passed along; never read here.
 */
public final class r0_2 {
}
