/*
 * Shows a grid of other apps in a window sized to the full screen height and nine tenths of its
 * width. The request URL comes from decrypting encodedKey in onCreate, and the Volley request
 * built from it gets this activity through its response listener. The grid's adapter wraps the
 * items list, so that list is what the grid shows. A tap opens the tapped item's link, and the two
 * button handlers finish with RETVAL 0 or 1 for the caller's onActivityResult.
 */
package com.pelrivex.Extras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pelrivex.ICSE_Class_7.R;

import crypto.StringDecryptor;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import moreapps.MoreAppItem;
import moreapps.MoreAppsAdapter;
import moreapps.MoreAppsErrorListener;
import moreapps.MoreAppsListener;
import moreapps.MoreAppsRequest;

import org.json.JSONObject;

public class ActivityMoreApps extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public GridView gridView;
    public MoreAppsAdapter adapter;
    public RequestQueue requestQueue;
    /**
     * Encrypted form of the request URL; onCreate turns it into url, so both must change together.
     */
    public final String encodedKey = "0VMdCOMwbi4jcVX14R2HKZTVAFYc2+0GXgEiEO74eaalZ0i8ayRznsVHUN0HgiOP";
    public String url = "";
    /**
     * Timeout in milliseconds (20 s), retry count and backoff multiplier, passed together to the retry
     * policy below.
     */
    public final int timeoutMs = 20000;
    public final int maxRetries = 2;
    public final float backoffMultiplier = 1.0f;

    /**
     * Backing list shared with the adapter built in onCreate; whatever is in it is what the grid
     * displays.
     */
    public final ArrayList<MoreAppItem> items = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps_activity_main);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.height = height;
        // Integer arithmetic, e.g. a 1080 px wide screen gives a window 972 px wide.
        lp.width = width * 9 / 10;
        lp.y = 0;
        getWindow().setAttributes(lp);

        // Must run before the request is built below, since url is empty until here.
        url = StringDecryptor.decrypt("YOUR_DECRYPT_KEY", encodedKey);

        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new MoreAppsAdapter(this, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        Request<JSONObject> objectRequest = new MoreAppsRequest(url, new MoreAppsListener(this), new MoreAppsErrorListener());
        objectRequest.setShouldCache(true);
        // With a multiplier of 1.0, Volley grows each retry's timeout by its own size, so the
        // attempts wait 20 s, 40 s and 80 s.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier));

        // The queue is created lazily on the application context, so it is not tied to this
        // activity's lifetime.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(objectRequest);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View v, int position, long l) {
        // Reads the item from the adapter at the tapped position; its link must parse as a URI
        // some installed app can open, or startActivity throws.
        MoreAppItem p = (MoreAppItem) gridView.getAdapter().getItem(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(p.link));
        startActivity(intent);
    }


    /**
     * Ends with RESULT_CANCELED and RETVAL 0; the menu screen that started this activity finishes
     * on this result code as well.
     */
    public void closeme(View v) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RETVAL", 0);
        setResult(RESULT_CANCELED, returnIntent);
        this.finish();
    }

    /**
     * Ends with RESULT_OK and RETVAL 1, which the caller receives as request code 0.
     */
    public void exit(View v) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RETVAL", 1);
        setResult(RESULT_OK, returnIntent);
        this.finish();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
