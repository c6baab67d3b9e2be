package i2;

import f2.f4;

/**
 * Stand-in for the consent SDK's form component: the providers a form is built from.
 */
public final class d_2 {
    public f4 c;
    public m0_2<f_2> d;
    public m0_2<c> e;
    public m0_2<r0_2> g;
    public e_2 h;
}
