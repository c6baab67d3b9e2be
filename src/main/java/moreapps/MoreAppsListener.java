/*
 * Volley success callback that replaces the activity's more-apps items with those parsed from the
 * response, then tells the activity's adapter to redraw.
 */
package moreapps;

import android.util.Log;

import com.android.volley.Response;
import com.pelrivex.Extras.ActivityMoreApps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the activity's list from {"apps":[{"name":...,"icon":...,"link":...}, ...]}.
 */
public class MoreAppsListener implements Response.Listener<JSONObject> {
    public final ActivityMoreApps activity;

    public MoreAppsListener(ActivityMoreApps activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray apps = response.getJSONArray("apps");
            // The list is cleared only after the apps array is found. If parsing fails part way
            // through, the entries added before the bad one stay in the list.
            activity.items.clear();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                activity.items.add(new MoreAppItem(
                        app.getString("name"), app.getString("icon"), app.getString("link")));
            }
        } catch (JSONException e) {
            Log.e("MoreApps", "bad more apps list", e);
        }
        // The adapter is notified even after a parse error, so the grid shows whatever the list
        // holds.
        activity.adapter.notifyDataSetChanged();
    }
}
