package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's consent information: the store, the executor and the forms.
 */
public final class ConsentInformationImpl implements ConsentInformation {
    public final ConsentStore store;
    public final ConsentExecutor executor;
    public final FormSource forms;

    public ConsentInformationImpl(ConsentStore store, ConsentExecutor executor, FormSource forms) {
        this.store = store;
        this.executor = executor;
        this.forms = forms;
    }

    /** The stored consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    @Override
    public int getConsentStatus() {
        return this.store.getConsentStatus();
    }
}
