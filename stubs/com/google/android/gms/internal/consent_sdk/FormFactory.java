package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's form factory: a new form with the form data and the coordinator.
 */
public final class FormFactory implements Provider<ConsentFormImpl> {
    public final ValueProvider formData;
    public final FormCoordinator coordinator;

    public FormFactory(ValueProvider app, Provider<FormSettings> settings, Provider bridge, Provider<ConsentStore> store,
            ValueProvider formData, FormCoordinator coordinator) {
        this.formData = formData;
        this.coordinator = coordinator;
    }

    @Override
    public ConsentFormImpl get() {
        ConsentFormImpl form = new ConsentFormImpl();
        form.formData = (FormData) this.formData.get();
        form.coordinator = this.coordinator;
        return form;
    }
}
