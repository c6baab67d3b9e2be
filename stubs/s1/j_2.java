package s1;

import i2.d_2;
import i2.n_2;

/**
 * Stand-in for the consent SDK's form builder: the component to build from and the form data.
 */
public final class j_2 {
    public d_2 a;
    public n_2 b;

    public j_2(d_2 component, n_2 formData) {
        this.a = component;
        this.b = formData;
    }
}
