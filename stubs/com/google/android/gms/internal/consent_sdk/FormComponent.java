package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's form component: the providers a form is built from.
 */
public final class FormComponent {
    public ValueProvider appProvider;
    public Provider<ConsentStore> storeProvider;
    public Provider<FormSettings> settingsProvider;
    public Provider<DataStore> dataStoreProvider;
    public ViewOptions viewOptions;
}
