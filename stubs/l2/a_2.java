package l2;

import android.content.Context;

/**
 * Stand-in for the consent SDK's debug settings; it only keeps the values it was built with.
 */
public class a_2 {
    public final int c;
    public final boolean d;

    public a_2(a_3 builder) {
        this.c = builder.c;
        this.d = builder.d;
    }

    /** Builder of the debug settings. */
    public static class a_3 {
        public final Context b;
        public int c;
        public boolean d;

        public a_3(Context context) {
            this.b = context;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
