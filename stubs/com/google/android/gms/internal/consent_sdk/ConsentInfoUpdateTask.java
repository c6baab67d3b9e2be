package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for the consent SDK's consent info update task; it never fails: consent is required.
 */
public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentExecutor executor;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentInfoUpdateTask(ConsentExecutor executor, Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.executor = executor;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        ConsentComponent component = ConsentComponent.get(this.activity);
        // Always stores REQUIRED and reports success, unlike the SDK, whose update queries a
        // server and may report failure or another status.
        component.consentInformation().store.setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        component.formSource().formData.set(new FormData(FormData.BASE_URL, FormData.PAGE));
        final ConsentInformation.OnConsentInfoUpdateSuccessListener listener = this.success;
        MainThread.handler.post(() -> listener.onConsentInfoUpdateSuccess());
    }
}
