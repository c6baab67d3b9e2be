package p0;

/**
 * Stand-in for the host type of the consent SDK that ConsentHandler passes along; the project never
 * reads it, so it is empty.
 */
public final class d_2 {
}
