package l2;

import f2.f4;

/**
 * Stand-in for the consent SDK's listener of a failed form load; the error wraps an i2.s0_2.
 */
public interface f_2 {
    void b(f4 error);
}
