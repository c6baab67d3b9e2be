package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

/**
 * Stand-in for the consent SDK's internal form error: a code and a message.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(this.code, this.message);
    }
}
