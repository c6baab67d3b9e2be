package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's value holder: a provider that returns the object it wraps.
 */
public class ValueProvider implements Provider {
    public final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
