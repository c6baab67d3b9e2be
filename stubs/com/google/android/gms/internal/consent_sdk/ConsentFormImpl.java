package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's consent form: shows its WebView in a dialog on the activity.
 */
public final class ConsentFormImpl implements ConsentForm {
    public FormData formData;
    public FormCoordinator coordinator;
    /** The dialog while shown, and the listener to call on dismissal. */
    public Dialog dialog;
    public FormWebView webView;
    public OnConsentFormDismissedListener dismissedListener;
    /** The load callbacks; taken (set to null) by whichever comes first, page load or timeout. */
    public final AtomicReference<LoadCallbacks> callbacks = new AtomicReference<>();

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        this.dismissedListener = listener;
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(this.webView);
        this.dialog.show();
    }

    /** Dismisses the dialog and calls the dismissed listener. */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.dismissedListener != null) {
            this.dismissedListener.onConsentFormDismissed(null);
        }
    }
}
