package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

/**
 * Stand-in for the consent SDK's consent store, kept in the app's default SharedPreferences.
 */
public final class ConsentStore {
    public final Context context;
    public final SharedPreferences prefs;
    /** Keys this store wrote. */
    public final HashSet<String> writtenKeys = new HashSet<>();

    public ConsentStore(Context app) {
        this.context = app;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Writes the consent status (0 unknown, 1 not required, 2 required, 3 obtained). */
    public void setConsentStatus(int status) {
        this.prefs.edit().putInt("consent_status", status).apply();
        this.writtenKeys.add("consent_status");
    }

    /** Reads the consent status, 0 when none is stored. */
    public int getConsentStatus() {
        return this.prefs.getInt("consent_status", 0);
    }
}
