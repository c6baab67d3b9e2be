/*
 * Asks a chapter's long-answer questions and scores typed answers against keyword lists. onCreate
 * loads the subject's "_lqa" text, keeps the lines whose first '|' field equals app.chapterId and
 * sizes scores to match. showQuestion shows field 1 and loads that question's comma-separated
 * keywords from field 3. MoveNext must run before the question changes: it scores the text in opt1
 * against those keywords, stores the score in scores[level] and shows it, then moves on. The
 * starting level comes from saved state, the intent or the chapterKey preference, and the back key
 * opens the exit dialog.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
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

public class f_scr_lqa_quest extends AppCompatActivity implements ExitDialogCallbacks {
    public int level = 1;
    public int count;
    public QuestionAd questionAd;
    public ExitDialogBuilder adDialogBuilder;
    public MainMyApplication app;
    public String[] questions;
    public String categoryTitle;
    public TextView titleView;
    /**
     * Keywords of the question on screen, replaced by each showQuestion call.
     */
    public String[] keywords;
    /**
     * One score out of 10 per question, indexed by level. Questions never scored keep 0.
     */
    public int[] scores;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_lqa_quest);
        app = (MainMyApplication) getApplication();

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();    //RECIEVE DATA FROM ACTIVITY
            if (extras == null) {
                level = -1;
            } else {
                level = extras.getInt("level");
            }
        } else {
            level = (Integer) savedInstanceState.getSerializable("level");
        }

        // -1 means no extras were passed; resume from the level stored under chapterKey, defaulting
        // to 0.
        if (level == -1) {
            // get the latest level of the user
            level = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.chapterKey, 0);
        }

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
        // scores has one slot per question, so any level that showQuestion accepts is a valid
        // index.
        scores = new int[app.levelCount];

        // some labels for the screen
        categoryTitle = app.loadTitle();
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(categoryTitle);

        if (count > 0)
            showQuestion(level);
        else {
            Toast.makeText(this, "Looks like we do not have anything yet in this category", Toast.LENGTH_LONG).show();
            // onBackPressed calls adDialogBuilder.showDialog(), so the builder must exist before
            // that call. onCreate then carries on and builds another one.
            adDialogBuilder = new ExitDialogBuilder(this, this);
            onBackPressed();
        }

        adDialogBuilder = new ExitDialogBuilder(this, this);
    }

    public void key_cick(View view) {
    }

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
        // opt1 must be an EditText, because the typed answer is read from it.
        String answer = ((EditText) findViewById(R.id.opt1)).getText().toString();
        // Answers shorter than 15 characters are not scored; scores[level] and the score view keep
        // their earlier values.
        if (answer.length() >= 15) {
            int matches = 0;
            // Matching is case-sensitive and by substring, and keywords are split on commas only,
            // so a space after a comma stays in the keyword.
            for (int i = 0; i < keywords.length; i++) {
                if (answer.contains(keywords[i])) matches++;
            }
            // Integer division rounds down: 3 of 4 keywords gives 30/4 = 7.
            scores[level] = matches * 10 / keywords.length;
            ((TextView) findViewById(R.id.Rightans)).setText("Score:\n" + scores[level] + "/10");
        }
        // The score above uses keywords from the current question, so it must come before
        // showQuestion loads the next one. Past the end, level wraps to 0.
        level++;
        if (level >= count) {
            level = 0;
        }
        showQuestion(level);
    }

    public void MovePrev(View vw) {
        // Moving back does not score and stops at the first question.
        level--;
        if (level < 0) {
            level = 0;
        }
        showQuestion(level);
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

    public final void showQuestion(int level) {
        // This clamps both the parameter and the field, so a restored level past the end starts at
        // 0.
        if (level < 0 || level >= count) {
            level = 0;
            this.level = 0;
        }

        questionAd.load();

        // initiate views
        TextView questionView = (TextView) findViewById(R.id.tv_question);
        TextView option1 = (TextView) findViewById(R.id.opt1);

        // reset views
        ResetView(option1);

        // update labels
        String sTitle = categoryTitle + " (" + (level + 1) + "/" + count + ")";
        titleView.setText(sTitle);

        String[] details = questions[level].split("\\|");
        String[] answers;

        answers = questions[level].split("\\|");

        questionView.setText(Html.fromHtml(details[1]));
        // Set in both modes; MoveNext scores against these.
        keywords = answers[3].split(",");
        // Learn mode fills opt1 with the model answer and disables it.
        if (app.mode.equals("learn")) {
            option1.setText(Html.fromHtml((answers[2])));
            option1.setEnabled(false);
        } else {
            // Outside learn mode, opt1 is cleared so the user types a fresh answer for each
            // question.
            option1.setText("");
            String answerText = answers[2];
        }
    }
}
