package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's form data: a base URL and the form's HTML.
 */
public final class FormData {
    public static final String BASE_URL = "file:///android_asset/";
    /** A page with two buttons that report the choice through the bridge FormBridge. */
    public static final String PAGE = "<!DOCTYPE html><html><body>"
            + "<p>May the app store your answers on this device?</p>"
            + "<button onclick=\"" + FormBridge.NAME + ".choose('accept')\">Consent</button>"
            + "<button onclick=\"" + FormBridge.NAME + ".choose('reject')\">Do not consent</button>"
            + "</body></html>";
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
