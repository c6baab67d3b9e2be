package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form source: builders of forms and the last update's form data.
 */
public final class FormSource {
    public final Provider<FormBuilder> builderProvider;
    public final AtomicReference<FormData> formData = new AtomicReference<>();

    public FormSource(final FormComponent component) {
        this.builderProvider = () -> new FormBuilder(component, null);
    }
}
