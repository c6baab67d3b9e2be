/*
 * Exercises the menu screen a_scr_menu under Robolectric. It checks which screen or intent each
 * button starts, how back behaves with and without a network, that the web view screen loads the
 * store page, and that the app's content provider serves files only from the files directory. tap
 * reaches buttons only through the parent of the view tagged xxx, so every button it needs must
 * share that parent.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.net.*;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.*;
import android.widget.TextView;
import com.pelrivex.Extras.ActivityMoreApps;
import java.io.File;
import java.io.InputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static a_scr_menu menu() {
        return Robolectric.buildActivity(a_scr_menu.class).setup().get();
    }

    static Intent tap(Activity a, String text) {
        // Every sibling of the xxx view whose tag or text equals the argument is clicked. The
        // TextView cast runs only when the tag does not match, so each sibling without a matching
        // tag must be a TextView.
        ViewGroup g = (ViewGroup) a.getWindow().getDecorView().findViewWithTag("xxx").getParent();
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (text.equals(v.getTag()) || text.equals(((TextView) v).getText().toString())) v.performClick();
        }
        // Returns the earliest activity start not yet taken from the shadow's queue.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenScreensAndLinks() {
        a_scr_menu a = menu();
        // The chemistry button must open the lessons screen with book set to chemistry and also
        // record chemistry as the application's subject.
        Intent i = tap(a, "chemistry");
        assertEquals(b_scr_lessons.class.getName(), i.getComponent().getClassName());
        assertEquals("chemistry", i.getStringExtra("book"));
        assertEquals("chemistry", ((MainMyApplication) a.getApplication()).subject);
        // The xxx button opens the web view screen and also shows the work-in-progress toast.
        assertEquals(WebViewActivity.class.getName(), tap(a, "xxx").getComponent().getClassName());
        assertEquals("Work in progress, We need your support please rate us.", ShadowToast.getTextOfLatestToast());
        // Share must wrap an ACTION_SEND of plain text, ending in this app's store id, inside a
        // chooser.
        i = tap(a, "Share");
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        i = tap(a, "Rate us");
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        i = tap(a, "More apps");
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        // Rate only shows a toast, so the intent tap returns is not used.
        tap(a, "Rate");
        assertEquals("Work in progress. Please rate us to encourge us.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesOfflineAndAlternatesOnline() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // A null active network is the offline case, where back finishes the menu at once.
        cm.setActiveNetworkInfo(null);
        a_scr_menu a = menu();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // From here on a connected Wi-Fi network is reported, so back follows the online path.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(a);
        a = menu();
        a.onBackPressed();
        // Online, the first back stores MoreAPPS false and finishes. The next back stores true and
        // opens ActivityMoreApps for a result instead, so the flag alternates with each press.
        assertFalse(p.getBoolean("MoreAPPS", true));
        assertTrue(a.isFinishing());
        a = menu();
        a.onBackPressed();
        assertTrue(p.getBoolean("MoreAPPS", false));
        assertFalse(a.isFinishing());
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ActivityMoreApps.class.getName(), r.intent.getComponent().getClassName());
        // The more-apps screen is started with request code 0.
        assertEquals(0, r.requestCode);
        // Returning RESULT_CANCELED for request 0 must finish the menu.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void webViewLoadsStorePage() {
        Intent i = tap(menu(), "Web view");
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        // The intent produced by the Web view button is used to build the screen, so the test
        // covers the same launch path the menu takes.
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals("https://play.google.com/store/apps/details?id=" + w.getPackageName(),
                shadowOf(w.webView).getLastLoadedUrl());
    }

    @Test
    public void fileProviderServesOnlyFilesDir() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // notes.txt holds the 5-byte text hello, so the size column below must read 5.
        Files.write(new File(c.getFilesDir(), "notes.txt").toPath(), "hello".getBytes());
        // ../x is written one level above the files directory so that the provider can be checked
        // for refusing a path that climbs out of it.
        Files.write(new File(c.getFilesDir(), "../x").toPath(), "secret".getBytes());
        ContentResolver r = c.getContentResolver();
        String base = "content://com.pelrivex.ICSE_Class_7.provider/";
        Uri u = Uri.parse(base + "notes.txt");
        try (InputStream in = r.openInputStream(u)) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        // The provider must report the MIME type from the .txt name and answer a query with the
        // display name and byte size.
        assertEquals("text/plain", r.getType(u));
        try (Cursor q = r.query(u, null, null, null, null)) {
            assertTrue(q.moveToFirst());
            assertEquals("notes.txt", q.getString(q.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, q.getLong(q.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        try {
            // A path escaping the files directory must throw FileNotFoundException; fail runs only
            // if the stream opened.
            r.openInputStream(Uri.parse(base + "../x"));
            fail();
        } catch (FileNotFoundException expected) {
        }
    }
}
