package i2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form source: builders of forms and the last update's form data.
 */
public final class m {
    public final m0_2<s1.j_2> a;
    public final AtomicReference<n_2> b = new AtomicReference<>();

    public m(final d_2 component) {
        this.a = () -> new s1.j_2(component, null);
    }
}
