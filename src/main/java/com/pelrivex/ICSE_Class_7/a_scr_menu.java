/*
 * Main menu screen with share, rate, web view and subject buttons; a subject tap stores the
 * subject on the application and opens the lesson list. Back behaves differently when a network is
 * active. Each online back press flips and saves the MoreAPPS flag, then either shows the
 * more-apps screen for result or exits. When that screen returns under request code 0, this menu
 * finishes too.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.pelrivex.Extras.ActivityMoreApps;

import consent.ui.ConsentActivity;

public class a_scr_menu extends ConsentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_menu);
    }

    public void shareIt(View v) {
        //sharing implementation here
        final String appPackageName = this.getPackageName();

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The store link is built from the running package name, so it follows whatever package
        // the app is installed under.
        String message = "Study ICSE Class7 by ExampleStudio? https://play.google.com/store/apps/details?id=" + appPackageName;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.app_name));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void Openwebview(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    public void RateUs(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.ICSE_Class_7&hl=en"));
        startActivity(intent);
    }

    public void RateUsmsg(View v) {
        Toast.makeText(this, "Work in progress. Please rate us to encourge us.", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onBackPressed() {
        MainMyApplication app = (MainMyApplication) getApplication();//so app.var runs on all activities
        boolean exitFun = false;// dont exit by defaults, exit only after turning off moreapp's
        boolean onlineMode = false;

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Offline, the flag is left untouched and back exits at once.
        onlineMode = activeNetwork != null && activeNetwork.isConnected();
        if (onlineMode) {
            exitFun = true;
            // Flipping before testing means online presses alternate: if the stored flag is true,
            // this press saves false and exits, and the next online press saves true and opens the
            // more-apps screen.
            app.moreAppsEnabled = !app.moreAppsEnabled;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("MoreAPPS", app.moreAppsEnabled);
            editor.apply();
        } else {
            // offline: leave without showing more apps
            super.onBackPressed();
            return;
        }

        if (!app.moreAppsEnabled) {//yeah don't open moreapp's
            exitFun = true;
        }
        // Request code 0 ties this launch to the finish in onActivityResult, so leaving the
        // more-apps screen either way also closes the menu.
        if (app.moreAppsEnabled) {
            Intent moreAppsIntent = new Intent(a_scr_menu.this, ActivityMoreApps.class);
            startActivityForResult(moreAppsIntent, 0);
        } else if (exitFun) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply under request code 1 returns early; any other reply falls through to
        // the request-code-0 check.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                return;
            }

        }
        if (requestCode == 0) {
            finish();
        }
    }

    public void moreapps(View v) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en"));
        startActivity(intent1);
    }

    public void key_cick(View v) {
        MainMyApplication app = (MainMyApplication) getApplication();//so app.var runs on all activities
        // The tapped view's tag selects the action; "xxx" opens the web view instead of a subject.
        String keyA = v.getTag().toString();
        if (keyA.equals("xxx")) {
            Intent intent = new Intent(a_scr_menu.this, WebViewActivity.class);
            startActivity(intent);
            Toast.makeText(this, "Work in progress, We need your support please rate us.", Toast.LENGTH_LONG).show();
        } else {
            // Stored on the application so loadTitle can build resource names from it, and also
            // sent as the "book" extra read by the lessons screen.
            app.subject = keyA;
            Intent intent = new Intent(a_scr_menu.this, b_scr_lessons.class);
            intent.putExtra("book", keyA);
            startActivity(intent);
        }
    }
}
