package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * Stand-in for the consent SDK's app component: one instance, made from the application context.
 */
public final class ConsentComponent {
    /** The single instance of the running application; null until the first call of get(Context). */
    public static ConsentComponent instance;
    private final Context app;
    private final ConsentInformationImpl consentInformation;
    private final FormSource formSource;

    private ConsentComponent(Context app) {
        this.app = app;
        final ConsentStore store = new ConsentStore(app);
        FormComponent component = new FormComponent();
        component.appProvider = new ValueProvider(app);
        component.storeProvider = () -> store;
        component.settingsProvider = () -> new FormSettings();
        component.dataStoreProvider = () -> new DataStore();
        component.viewOptions = new ViewOptions();
        this.formSource = new FormSource(component);
        this.consentInformation = new ConsentInformationImpl(store, new ConsentExecutor(), this.formSource);
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }

    public ConsentInformationImpl consentInformation() {
        return this.consentInformation;
    }

    public FormSource formSource() {
        return this.formSource;
    }
}
