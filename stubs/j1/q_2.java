package j1;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import i1.p_2;

import java.io.File;

/**
 * Stand-in for the app's obfuscated queue factory, joined to Volley: builds and starts a queue
 * the way Volley.newRequestQueue does.
 */
public class q_2 {
    public static p_2 a(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        p_2 queue = new p_2(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
