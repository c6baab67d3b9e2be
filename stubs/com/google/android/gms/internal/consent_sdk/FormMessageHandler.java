package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's message handler of the form page.
 */
public final class FormMessageHandler {
    /** Yields the form this page belongs to. */
    public final DelegatingProvider form;
    public final Provider<ConsentStore> store;

    public FormMessageHandler(DelegatingProvider form, Provider<ConsentStore> store) {
        this.form = form;
        this.store = store;
    }

    /** A choice was made on the page: consent is obtained, the form closes. */
    public void onChoice(String choice) {
        this.store.get().setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        ((ConsentFormImpl) this.form.get()).dismiss();
    }
}
