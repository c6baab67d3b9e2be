package com.google.android.gms.internal.consent_sdk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the consent SDK's WebViewClient: reports the loaded form to the success callback.
 */
public final class FormWebViewClient extends WebViewClient {
    public final FormWebView webView;

    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ConsentFormImpl form = (ConsentFormImpl) this.webView.messageHandler.form.get();
        LoadCallbacks callbacks = form.callbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.success.onConsentFormLoadSuccess(form);
        }
    }
}
