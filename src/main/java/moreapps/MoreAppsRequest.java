package moreapps;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * GET request for the more-apps list, parsed as one JSON object.
 */
public class MoreAppsRequest extends JsonObjectRequest {
    public MoreAppsRequest(String url, MoreAppsListener listener, MoreAppsErrorListener errorListener) {
        super(Request.Method.GET, url, (String) null, listener, errorListener);
    }
}
