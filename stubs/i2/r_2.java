package i2;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * Stand-in for the consent SDK's JavaScript bridge of the form page, added to the WebView as NAME.
 */
public final class r_2 {
    /** The name the page uses to reach this bridge. */
    public static final String NAME = "consentBridge";

    public final Context a;
    /** The page's message handler and the handler it runs on; set by p_2. */
    public t_2 b;
    public Handler c;

    public r_2(Context app) {
        this.a = app;
    }

    /** Called by the page's buttons with "accept" or "reject"; runs the choice on the main thread. */
    @JavascriptInterface
    public void choose(final String choice) {
        final t_2 target = this.b;
        this.c.post(() -> target.a(choice));
    }
}
