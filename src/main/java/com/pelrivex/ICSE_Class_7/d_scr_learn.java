/*
 * Shows a chapter's points to remember one at a time. onCreate loads the subject's "_ptr" text
 * through ContentLoader and keeps the lines whose first '|' field equals app.chapterId. It stores
 * field 1 of each kept line in details. showQuestion renders details[index] as HTML with an "n of
 * count" counter, and MoveNext and MovePrev move index through the list. Both the back key and the
 * Menu button open the exit dialog, whose onLessons callback finishes the activity.
 */
package com.pelrivex.ICSE_Class_7;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import consent.ui.ExitDialogBuilder;
import consent.ui.ExitDialogCallbacks;

import androidx.appcompat.app.AppCompatActivity;

import data.ContentLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_scr_learn extends AppCompatActivity implements ExitDialogCallbacks {
    /**
     * Position in details of the item on screen; MoveNext and MovePrev keep it within 0..count-1.
     */
    public int index = 0;
    public ExitDialogBuilder adDialogBuilder;
    public MainMyApplication app;
    public int count = 0;
    public final ArrayList<String> details = new ArrayList<String>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_learn);
        adDialogBuilder = new ExitDialogBuilder(this, this);
        app = (MainMyApplication) getApplication();

        TextView titleView = (TextView) findViewById(R.id.title);
        // The heading reads "Point to Remember" only when optionType is "ptr", case-insensitively;
        // otherwise it is blank.
        titleView.setText(app.optionType.equalsIgnoreCase("ptr") ?
                "Point to Remember" : "");

        TextView header = (TextView) findViewById(R.id.header);
        header.setText(app.loadTitle());
        // read the rows from the specified source.
        ArrayList<String> rows = new ArrayList<>();
        String[] items;
        // The key passed to ContentLoader is built from characters 1 to 16 of the banneradunitid
        // string resource and a fixed string.
        String response = ContentLoader.load(this, app.subject + "_ptr", ContentLoader.makeKey(getString(R.string.banneradunitid).substring(1, 17),
                "phUXNm3z7MbfmDqDXLtR+D/DIhvKiRCer+AdQ8h1EII= "));
        List<String> datatxt = Arrays.asList(response.split("\n"));
        for (int line = 0; line < datatxt.size(); line++) {
            // This is a quick first-character check. Only for chapter "10" does it compare two
            // characters, so that "10|" lines can match.
            String prefix = datatxt.get(line).substring(0, 1);
            if (app.chapterId.equals("10")) {
                prefix = datatxt.get(line).substring(0, 2);
            }
            if (prefix.contains(app.chapterId)) {
                rows.add(datatxt.get(line));
            }
        }
        items = rows.toArray(new String[rows.size()]);
        String chapterId = app.chapterId;
        // A line such as "10|..." passes the one-character check for chapter "1", so here the
        // whole first field must equal the chapter id.
        for (int i = 0; i < items.length; i++) {
            String[] data = items[i].split("\\|");
            String scat = data[0];
            int ck = 0;
            if (scat.equalsIgnoreCase(chapterId)) ck = 1;
            if (ck != 1) continue;
            details.add(data[1] + "\n\n");
        }
        count = details.size();
        // With no items, a toast is shown and the exit dialog opens at once, because
        // adDialogBuilder was already built above.
        if (count > 0)
            showQuestion();
        else {
            Toast.makeText(this, "Looks like we do not have anything yet in this category", Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    public void Menu(View vw) {
        onBackPressed();
    }

    public void MoveNext(View vw) {
        index++;
        // Moving forward wraps around: with 5 items, index 4 goes to 0.
        if (index >= count) {
            index = 0;
        }
        showQuestion();
    }

    public void MovePrev(View vw) {
        index--;
        // Moving back stops at the first item instead of wrapping: index 0 stays 0.
        if (index < 0) {
            index = 0;
        }
        showQuestion();
    }

    @Override
    public final void onContinue() {
        adDialogBuilder = new ExitDialogBuilder(this, this);
    }

    @Override
    public final void onLessons() {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back shows the exit dialog instead of leaving. A fresh builder then replaces the used
        // one for the next press.
        adDialogBuilder.showDialog();
        adDialogBuilder = new ExitDialogBuilder(this, this);
    }

    public final void showQuestion() {
        TextView titleView = (TextView) findViewById(R.id.question);
        titleView.setText(Html.fromHtml(details.get(index)));
        TextView counter = (TextView) findViewById(R.id.counter);
        // The counter is 1-based: index 2 of 7 shows "(3 of 7)".
        counter.setText("(" + (index + 1) + " of " + count + ")");
    }
}
