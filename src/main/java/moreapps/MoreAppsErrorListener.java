package moreapps;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed more-apps list request; the grid stays empty.
 */
public class MoreAppsErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MoreApps", "more apps list request failed", error);
    }
}
