package i2;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Stand-in for the consent SDK's form WebView: adds the bridge under r_2.NAME.
 */
public final class p_2 extends WebView {
    public final r_2 a;
    public final t_2 b;

    public p_2(r_2 bridge, Handler handler, t_2 messageHandler) {
        super(bridge.a);
        this.a = bridge;
        this.b = messageHandler;
        bridge.b = messageHandler;
        bridge.c = handler;
        addJavascriptInterface(bridge, r_2.NAME);
    }
}
