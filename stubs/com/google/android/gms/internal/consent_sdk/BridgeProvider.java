package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * Stand-in for the consent SDK's bridge provider: makes the page's JavaScript bridge for the app.
 */
public final class BridgeProvider implements Provider<FormBridge> {
    public final ValueProvider appProvider;

    public BridgeProvider(ValueProvider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public FormBridge get() {
        return new FormBridge((Context) this.appProvider.get());
    }
}
