package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's form coordinator: the bridge provider and the handler provider.
 */
public final class FormCoordinator {
    public final Provider<FormBridge> bridgeProvider;
    public final MessageHandlerProvider messageHandlerProvider;

    public FormCoordinator(Provider<FormBridge> bridge, MessageHandlerProvider handler) {
        this.bridgeProvider = bridge;
        this.messageHandlerProvider = handler;
    }
}
