package i2;

/**
 * Stand-in for the consent SDK's provider interface.
 */
public interface m0_2<T> {
    T h();
}
