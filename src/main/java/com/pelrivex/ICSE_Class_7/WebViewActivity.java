/*
 * Fills the screen with a WebView built in code and loads the store listing for this app's own
 * package.
 */
package com.pelrivex.ICSE_Class_7;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's store page in one WebView; links open inside it.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The id comes from getPackageName at run time, so the page always matches the package the
        // app is built as.
        webView.loadUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
    }
}
