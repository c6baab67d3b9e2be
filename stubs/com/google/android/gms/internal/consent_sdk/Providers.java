package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's caching provider: computes once, then returns the same value.
 */
public final class Providers {
    public static <T> Provider<T> cached(final Provider<T> provider) {
        return new Provider<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!this.done) {
                    this.value = provider.get();
                    this.done = true;
                }
                return this.value;
            }
        };
    }
}
