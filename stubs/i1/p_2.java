package i1;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/**
 * Stand-in for the app's obfuscated request queue, joined to Volley's RequestQueue.
 */
public class p_2 extends RequestQueue {
    public p_2(Cache cache, Network network) {
        super(cache, network);
    }

    /**
     * Applies the request's cache flag and retry policy, then queues it.
     */
    public void a(o_2<?> request) {
        request.setShouldCache(request.j);
        if (request.m != null) {
            request.setRetryPolicy(request.m);
        }
        add(request);
    }
}
