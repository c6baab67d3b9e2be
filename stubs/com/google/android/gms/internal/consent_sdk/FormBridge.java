package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * Stand-in for the consent SDK's JavaScript bridge of the form page, added to the WebView as NAME.
 */
public final class FormBridge {
    /** The name the page uses to reach this bridge. */
    public static final String NAME = "consentBridge";
    public final Context context;
    /** The page's message handler and the handler it runs on; set by FormWebView. */
    public FormMessageHandler messageHandler;
    public Handler handler;

    public FormBridge(Context app) {
        this.context = app;
    }

    /** Called by the page's buttons with "accept" or "reject"; runs the choice on the main thread. */
    @JavascriptInterface
    public void choose(final String choice) {
        final FormMessageHandler target = this.messageHandler;
        this.handler.post(() -> target.onChoice(choice));
    }
}
