package i2;

import f2.f4;

/**
 * Stand-in for the consent SDK's form error: a code and a message.
 */
public final class s0_2 {
    public final int b;
    public final String c;

    public s0_2(int code, String message) {
        this.b = code;
        this.c = message;
    }

    public f4 a() {
        return new f4(this);
    }
}
