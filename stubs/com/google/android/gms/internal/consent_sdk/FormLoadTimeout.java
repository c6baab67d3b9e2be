package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

/**
 * Stand-in for the consent SDK's load timeout check: fails the form if its page never finished.
 */
public final class FormLoadTimeout implements Runnable {
    public final int code;
    public final ConsentFormImpl form;

    public FormLoadTimeout(int code, ConsentFormImpl form) {
        this.code = code;
        this.form = form;
    }

    @Override
    public void run() {
        LoadCallbacks callbacks = this.form.callbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.failure.onConsentFormLoadFailure(new FormError(this.code, "Form did not load in time."));
        }
    }
}
