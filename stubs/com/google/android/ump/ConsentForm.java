package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent form.
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    /** Called once the shown form was dismissed; the error is null when there was none. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
