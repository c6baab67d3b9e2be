package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Stand-in for the consent SDK's pair of form load callbacks.
 */
public final class LoadCallbacks {
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener success;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failure;

    public LoadCallbacks(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
