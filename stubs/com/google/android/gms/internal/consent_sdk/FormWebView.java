package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Stand-in for the consent SDK's form WebView: adds the bridge under FormBridge.NAME.
 */
public final class FormWebView extends WebView {
    public final FormBridge bridge;
    public final FormMessageHandler messageHandler;

    public FormWebView(FormBridge bridge, Handler handler, FormMessageHandler messageHandler) {
        super(bridge.context);
        this.bridge = bridge;
        this.messageHandler = messageHandler;
        bridge.messageHandler = messageHandler;
        bridge.handler = handler;
        addJavascriptInterface(bridge, FormBridge.NAME);
    }
}
