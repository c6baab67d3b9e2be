package i2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the consent SDK's WebViewClient: reports the loaded form to the success callback.
 */
public final class o_2 extends WebViewClient {
    public final p_2 a;

    public o_2(p_2 webView) {
        this.a = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        j_2 form = (j_2) this.a.b.a.h();
        i_2 callbacks = form.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.a.a(form);
        }
    }
}
