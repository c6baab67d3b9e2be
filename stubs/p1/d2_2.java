package p1;

import i2.i_2;
import i2.j_2;
import i2.s0_2;

/**
 * Stand-in for the consent SDK's load timeout check: fails the form if its page never finished.
 */
public final class d2_2 implements Runnable {
    public final int a;
    public final j_2 b;

    public d2_2(int code, j_2 form) {
        this.a = code;
        this.b = form;
    }

    @Override
    public void run() {
        i_2 callbacks = this.b.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.b.b(new s0_2(this.a, "Form did not load in time.").a());
        }
    }
}
