package i2;

/**
 * Stand-in for the consent SDK's caching provider: computes once, then returns the same value.
 */
public final class k0_2 {
    public static <T> m0_2<T> a(final m0_2<T> provider) {
        return new m0_2<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T h() {
                if (!this.done) {
                    this.value = provider.h();
                    this.done = true;
                }
                return this.value;
            }
        };
    }
}
