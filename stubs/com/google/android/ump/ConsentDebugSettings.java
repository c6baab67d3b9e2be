package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the consent SDK's debug settings; it only keeps the values it was built with.
 */
public class ConsentDebugSettings {
    public final int debugGeography;
    public final boolean forceTesting;

    public ConsentDebugSettings(Builder builder) {
        this.debugGeography = builder.debugGeography;
        this.forceTesting = builder.forceTesting;
    }

    /**
     * Defines only the EEA value in this stub; the public class also has DEBUG_GEOGRAPHY_DISABLED
     * and DEBUG_GEOGRAPHY_NOT_EEA.
     */
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    /** Builder of the debug settings. */
    public static class Builder {
        public final Context context;
        private int debugGeography;
        private boolean forceTesting;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
