package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's form builder: the component to build from and the form data.
 */
public final class FormBuilder {
    public FormComponent component;
    public FormData formData;

    public FormBuilder(FormComponent component, FormData formData) {
        this.component = component;
        this.formData = formData;
    }
}
