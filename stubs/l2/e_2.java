package l2;

/**
 * Stand-in for the consent SDK's request parameters; it only keeps the value it was built with.
 */
public class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder of the request parameters. */
    public static class a_2 {
        public boolean a;
    }
}
