package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for a consent SDK type (data store) that is only passed along; never read here.
 */
public final class DataStore {
}
