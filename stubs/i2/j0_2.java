package i2;

/**
 * Stand-in for the consent SDK's delegating provider; the delegate b is set after construction.
 */
public final class j0_2<T> implements m0_2<T> {
    public m0_2<T> b;

    @Override
    public T h() {
        return this.b.h();
    }
}
