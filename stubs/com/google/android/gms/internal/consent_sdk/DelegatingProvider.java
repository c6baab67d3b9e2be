package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's delegating provider; the delegate is set after construction.
 */
public final class DelegatingProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return this.delegate.get();
    }
}
