package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's provider of the page's message handler; only the form and the
 * store are kept, the rest is passed along by the caller and not needed here.
 */
public final class MessageHandlerProvider implements Provider<FormMessageHandler> {
    public final DelegatingProvider form;
    public final Provider<ConsentStore> store;

    public MessageHandlerProvider(ValueProvider app, Provider bridge, Provider<DataStore> data, ViewOptions options,
            DelegatingProvider form, Provider<ConsentStore> store) {
        this.form = form;
        this.store = store;
    }

    @Override
    public FormMessageHandler get() {
        return new FormMessageHandler(this.form, this.store);
    }
}
