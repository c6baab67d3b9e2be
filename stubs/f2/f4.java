package f2;

import i2.m0_2;

/**
 * Stand-in for the consent SDK's value holder: a provider that returns the object it wraps. The
 * form's error value is one of these, wrapping an i2.s0_2.
 */
public class f4 implements m0_2 {
    public final Object a;

    public f4(Object value) {
        this.a = value;
    }

    @Override
    public Object h() {
        return this.a;
    }
}
