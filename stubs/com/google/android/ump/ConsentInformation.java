package com.google.android.ump;

/**
 * Stand-in for the consent SDK's consent information: the stored status and the listeners of an
 * update.
 */
public interface ConsentInformation {
    int getConsentStatus();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** The stand-in's update never fails, so this is never called. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
