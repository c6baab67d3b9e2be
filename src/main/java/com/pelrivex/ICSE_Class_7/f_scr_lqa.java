/*
 * Shows a chapter's long-answer questions one at a time. onCreate loads the subject's "_lqa" text
 * and keeps the lines whose first '|' field equals app.chapterId as questions. It picks the
 * starting level from saved state, the intent or the chapterKey preference. showQuestion puts
 * field 1 in the question view. In learn mode it also shows field 2 in opt1, and in other modes it
 * clears opt1. MoveNext wraps past the end, MovePrev stops at the start, and the back key opens
 * the exit dialog.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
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

import ads.QuestionAd;

public class f_scr_lqa extends AppCompatActivity implements ExitDialogCallbacks {
    /**
     * Index into questions of the question on screen, saved in onSaveInstanceState and restored in
     * onCreate.
     */
    public int level = 1;
    public int count;
    public QuestionAd questionAd;
    public ExitDialogBuilder adLoader;
    public MainMyApplication app;
    public String categoryTitle;
    public String[] questions;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_lqa);
        app = (MainMyApplication) getApplication();

        // Saved state takes priority over the intent, so recreation keeps the current question. If
        // extras exist but have no "level" key, Bundle.getInt returns 0.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras(); //RECIEVE DATA FROM ACTIVITY
            if (extras == null) {
                level = -1;
            } else {
                level = extras.getInt("level");
            }
        } else {
            level = (Integer) savedInstanceState.getSerializable("level");
        }

        // -1 resumes from the level stored under chapterKey, defaulting to 0.
        if (level == -1) {
            // get the latest level of the user
            level = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.chapterKey, 0);
        }

        // Only negative values are fixed here; showQuestion resets a level past the end to 0.
        if (level < 0)
            level = 0;

        questionAd = new QuestionAd(this, this);

        Handler handler = new Handler();
        TextView rightView = (TextView) findViewById(R.id.rightans);
        TextView wrongView = (TextView) findViewById(R.id.wrongans);

        // read the rows from the specified source.
        ArrayList<String> rows = new ArrayList<String>();

        // The key passed to ContentLoader is built from characters 1 to 16 of the banneradunitid
        // string resource and a fixed string.
        String response = ContentLoader.load(this, app.subject + "_lqa", ContentLoader.makeKey(getString(R.string.banneradunitid).substring(1, 17),
                "phUXNm3z7MbfmDqDXLtR+D/DIhvKiRCer+AdQ8h1EII= "));
        List<String> datatxt = Arrays.asList(response.split("\n"));
        for (int line = 0; line < datatxt.size(); line++) {
            // The first-character check uses two characters only for chapter "10".
            String prefix = datatxt.get(line).substring(0, 1);
            if (app.chapterId.equals("10")) {
                prefix = datatxt.get(line).substring(0, 2);
            }
            // The whole first field must match, so chapter 10's rows stay out of chapter 1.
            if (prefix.contains(app.chapterId) && datatxt.get(line).split("\\|")[0].equals(app.chapterId)) {
                rows.add(datatxt.get(line));
            }
        }
        questions = rows.toArray(new String[rows.size()]);
        count = questions.length;

        // remember the level count
        app.levelCount = questions.length;

        // some labels for the screen
        categoryTitle = app.loadTitle();
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(categoryTitle);

        if (count > 0)
            showQuestion(level);
        else {
            Toast.makeText(this, "Looks like we do not have anything yet in this category", Toast.LENGTH_LONG).show();
            // onBackPressed calls adLoader.showDialog(), so the builder must exist before that
            // call. onCreate then carries on and builds another one.
            adLoader = new ExitDialogBuilder(this, this);
            onBackPressed();
        }

        adLoader = new ExitDialogBuilder(this, this);
    }

    /**
     * The body is empty, so a tap routed here changes nothing.
     */
    public void key_cick(View view) {
    }

    /**
     * The body is empty, so the call from showQuestion has no effect.
     */
    public void ResetView(View view) {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so recreation stays on the same question.
        outState.putSerializable("level", level);
    }

    public void showlevels(View view) {
        Intent intent = new Intent(this, MenuLevels.class);
        startActivity(intent);
        finish();
    }

    public void Menu(View vw) {
        onBackPressed();
    }

    public void MoveNext(View vw) {
        level++;
        // Moving forward wraps around: with 6 questions, level 5 goes to 0.
        if (level >= count) {
            level = 0;
        }
        showQuestion(level);
    }

    public void MovePrev(View vw) {
        level--;
        // Moving back stops at the first question instead of wrapping.
        if (level < 0) {
            level = 0;
        }
        showQuestion(level);
    }

    @Override
    public final void onContinue() {
        adLoader = new ExitDialogBuilder(this, this);
    }

    @Override
    public final void onLessons() {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back shows the exit dialog instead of leaving. A fresh builder then replaces the used
        // one for the next press.
        adLoader.showDialog();
        adLoader = new ExitDialogBuilder(this, this);
    }

    public final void showQuestion(int level) {
        // This clamps both the parameter and the field, so a restored level past the end starts at
        // 0.
        if (level < 0 || level >= count) {
            level = 0;
            this.level = 0;
        }

        // An ad load is requested each time a question is shown.
        questionAd.load();

        // initiate views
        TextView questionView = (TextView) findViewById(R.id.tv_question);
        TextView option1 = (TextView) findViewById(R.id.opt1);

        // reset views
        ResetView(option1);

        // update labels
        String sTitle = categoryTitle + " (" + (level + 1) + "/" + count + ")";
        titleView.setText(sTitle);

        // Fields after '|' are: 0 the chapter id, 1 the question, 2 the model answer and 3 the
        // keywords.
        String[] details = questions[level].split("\\|");
        String[] answers;

        answers = questions[level].split("\\|");

        questionView.setText(Html.fromHtml(details[1]));
        // Learn mode shows the model answer in opt1 and disables it so it cannot be edited or
        // tapped.
        if (app.mode.equals("learn")) {
            option1.setText(Html.fromHtml((answers[2])));
            option1.setEnabled(false);
        } else {
            option1.setText("");
            String answer = answers[2];
            String keywords = answers[3];
        }
    }
}
