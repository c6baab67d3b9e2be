package i1;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

/**
 * Stand-in for the app's obfuscated support-library request base, joined to Volley's Request:
 * j (should cache) and m (retry policy) are applied by p_2 when the request is queued.
 */
public abstract class o_2<T> extends Request<T> {
    public boolean j;
    public RetryPolicy m;

    public o_2(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
