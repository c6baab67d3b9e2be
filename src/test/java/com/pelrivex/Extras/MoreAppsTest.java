/*
 * Drives ActivityMoreApps under Robolectric. It checks the window width, the failing list request,
 * filling the grid through MoreAppsListener, opening an entry's link, and the two ways of closing
 * with a result.
 */
package com.pelrivex.Extras;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.*;
import com.android.volley.VolleyError;
import java.util.List;
import moreapps.MoreAppsListener;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    @Test
    public void moreAppsLoadsGridOpensLinksAndReturns() throws Exception {
        ActivityMoreApps a = Robolectric.buildActivity(ActivityMoreApps.class).setup().get();
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(m);
        // The window must be nine tenths of the screen width in integer pixels; a 1080 px screen
        // gives 972.
        assertEquals(m.widthPixels * 9 / 10, a.getWindow().getAttributes().width);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MoreApps");
        // The list request runs on Volley's background threads, so the test idles the main looper
        // and sleeps for up to 100 rounds of 100 ms until a MoreApps log entry appears.
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            logs = ShadowLog.getLogsForTag("MoreApps");
        }
        assertFalse("no MoreApps error logged", logs.isEmpty());
        // The first log must carry a VolleyError, which shows the request reached the error path
        // and left the grid empty.
        assertTrue(logs.get(0).throwable instanceof VolleyError);
        assertEquals(0, a.gridView.getAdapter().getCount());
        // A success response is delivered by hand to fill the grid with two entries.
        new MoreAppsListener(a).onResponse(new JSONObject("{\"apps\":["
                + "{\"name\":\"Maths\",\"icon\":\"m.png\",\"link\":\"market://details?id=m\"},"
                + "{\"name\":\"Words\",\"icon\":\"w.png\",\"link\":\"market://details?id=w\"}]}"));
        assertEquals(2, a.gridView.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the grid lay out its children; child 1 is the second entry, Words.
        LinearLayout cell = (LinearLayout) a.gridView.getChildAt(1);
        assertEquals("Words", ((TextView) cell.getChildAt(1)).getText().toString());
        a.gridView.performItemClick(cell, 1, 1);
        assertEquals(Uri.parse("market://details?id=w"), shadowOf(a).getNextStartedActivity().getData());
        // closeme must give RESULT_CANCELED with RETVAL 0, and exit must give RESULT_OK with
        // RETVAL 1 and finish the activity.
        a.closeme(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra("RETVAL", -1));
        a.exit(null);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("RETVAL", -1));
        assertTrue(a.isFinishing());
        // Stopping the queue ends Volley's worker threads so they do not outlive the test.
        a.requestQueue.stop();
    }
}
