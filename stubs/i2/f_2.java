package i2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

/**
 * Stand-in for the consent SDK's consent store, kept in the app's default SharedPreferences.
 */
public final class f_2 {
    public final Context a;
    public final SharedPreferences b;
    /** Keys this store wrote. */
    public final HashSet<String> c = new HashSet<>();

    public f_2(Context app) {
        this.a = app;
        this.b = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Writes the consent status (0 unknown, 1 not required, 2 required, 3 obtained). */
    public void d(int status) {
        this.b.edit().putInt("consent_status", status).apply();
        this.c.add("consent_status");
    }

    /** Reads the consent status, 0 when none is stored. */
    public int e() {
        return this.b.getInt("consent_status", 0);
    }
}
