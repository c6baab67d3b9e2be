package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's provider interface.
 */
public interface Provider<T> {
    T get();
}
