package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Stand-in for the consent SDK's preference helper.
 */
public final class StoredKeys {
    /** Removes the given keys from the context's default SharedPreferences. */
    public static void remove(Context context, Set<String> keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
