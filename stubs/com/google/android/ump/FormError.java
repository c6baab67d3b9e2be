package com.google.android.ump;

/**
 * Stand-in for the consent SDK's form error: a code and a message.
 */
public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public static final class ErrorCode {
        public static final int INVALID_OPERATION = 3;
    }
}
