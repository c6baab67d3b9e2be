/*
 * Runs a multiple-choice quiz over one chapter, with level indexing the current question. onCreate
 * turns the lines of the subject's "_mcq" text whose first '|' field equals app.chapterId into
 * questions. The starting level comes from saved state, the launching intent or the chapterKey
 * preference. showQuestion fills the question and options and tags the right option "1". key_cick
 * reads that tag and updates the counters; on a correct tap it records progress in the default
 * SharedPreferences and posts run, which shows the next question 1.5 seconds later. MoveNext and
 * MovePrev step through questions by hand, and the back key opens the exit dialog.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.TypedValue;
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

public class e_scr_mcq extends AppCompatActivity implements ExitDialogCallbacks {
    public Handler handler;
    public QuestionAd questionAd;
    /**
     * Index into questions of the question on screen. It is saved across recreation and written to
     * preferences when a question is solved.
     */
    public int level = 1;
    public int questionCount;
    public int rightCount;
    public int wrongCount;
    public String categoryTitle;
    public TextView rightView;
    public TextView wrongView;
    public MainMyApplication app;
    /**
     * Number badges drawn at the left of each option; key_cick keeps them when it adds the right
     * or wrong mark.
     */
    public int num1Icon;
    public int num2Icon;
    public int num3Icon;
    public int num4Icon;
    public String[] questions;
    public ExitDialogBuilder adLoader;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_mcq);

        app = (MainMyApplication) getApplication();

        // Saved state takes priority over the intent. If extras exist but have no "level" key,
        // Bundle.getInt returns 0.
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

        // -1 means no extras were passed. It resumes from the level stored under chapterKey,
        // defaulting to 0.
        if (level == -1)
            // get the latest level of the user
            level = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.chapterKey, 0);

        // Values above the question count are not caught here; showQuestion resets them to 0.
        if (level < 0)
            level = 0;


        questionAd = new QuestionAd(this, this);

        handler = new Handler();
        num1Icon = R.drawable.num_1;
        num2Icon = R.drawable.num_2;
        num3Icon = R.drawable.num_3;
        num4Icon = R.drawable.num_4;

        rightView = (TextView) findViewById(R.id.rightans);
        wrongView = (TextView) findViewById(R.id.wrongans);

        // Font Size Dynamic Declaration
        TextView option1 = (TextView) findViewById(R.id.opt1);
        TextView option2 = (TextView) findViewById(R.id.opt2);
        TextView option3 = (TextView) findViewById(R.id.opt3);
        TextView option4 = (TextView) findViewById(R.id.opt4);
        TextView tvQuestion = (TextView) findViewById(R.id.tv_question);
        // The text sizes come from dimension resources in pixels, so they follow the resource set
        // chosen for the device.
        option1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        option2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        option3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        option4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_question));

        // read the rows from the specified source.
        ArrayList<String> rows = new ArrayList<>();
        // The key passed to ContentLoader is built from characters 1 to 16 of the banneradunitid
        // string resource and a fixed string.
        String response = ContentLoader.load(this, app.subject + "_mcq", ContentLoader.makeKey(getString(R.string.banneradunitid).substring(1, 17),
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
        questionCount = questions.length;

        // remember the level count
        app.levelCount = questions.length;

        // some labels for the screen
        categoryTitle = app.loadTitle();
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(categoryTitle);

        if (questionCount > 0)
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

    public void key_cick(View view) {
        // The tag is "1" only on the option that showQuestion chose from the answer letter; every
        // other option is "0".
        String chk = view.getTag().toString();
        int index = 0;
        // Holds the drawable of the tapped option's number badge, not a position; a view that is
        // not opt1 to opt3 gets badge 4.
        if (view.getId() == R.id.opt1) {
            index = num1Icon;
        } else if (view.getId() == R.id.opt2) {
            index = num2Icon;
        } else if (view.getId() == R.id.opt3) {
            index = num3Icon;
        } else {
            index = num4Icon;
        }

        TextView zc = (TextView) view;

        if (chk.equalsIgnoreCase("1")) {
            // mark this level as solved and store the coins
            String doneKey = app.chapterKey + "-" + String.valueOf(level);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
            editor.putBoolean(doneKey, true);
            editor.putInt("Conis", app.coins);
            editor.apply();

            // store the level of the user
            SharedPreferences.Editor levelEditor = PreferenceManager.getDefaultSharedPreferences(app).edit();
            // The solved level is stored before the increment below. Solving level 3 saves 3 and
            // moves the field to 4.
            levelEditor.putInt(app.chapterKey, level);
            levelEditor.apply();

            level++;

            // run shows the question at the new level. If that passes the end, showQuestion wraps
            // to 0: with 10 questions, solving level 9 leads back to question 0.
            handler.postDelayed(run, 1500);

            // Each answer loads a sound into app.soundPool and keeps the returned id in
            // app.soundId.
            if (app.soundEnabled)
                app.soundId = app.soundPool.load(app, R.raw.correct, 1);

            rightCount++;

            rightView.setText(String.valueOf(rightCount));
            // Disabled until ResetView, so a second tap within the delay does not score again.
            zc.setEnabled(false);
            zc.setBackgroundResource(R.drawable.mort_round_square_ans_correct);
            zc.setCompoundDrawablesWithIntrinsicBounds(index, 0, R.drawable.trueicon, 0);
        } else {
            if (app.soundEnabled)
                app.soundId = app.soundPool.load(app, R.raw.wrong, 1);

            // A wrong option stays enabled, so the user can tap again and each wrong tap counts.
            wrongCount++;
            wrongView.setText(String.valueOf(wrongCount));
            zc.setBackgroundResource(R.drawable.mort_round_square_ans_wrong);
            // The number badge stays at the left and the cross icon is added at the right.
            zc.setCompoundDrawablesWithIntrinsicBounds(index, 0, R.drawable.falseicon, 0);
        }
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
        // Moving forward wraps around: level 9 of 10 goes to 0.
        if (level >= questionCount) {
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

    // button click reset
    public void ResetView(View view) {
        for (int i = 1; i <= 4; i++) {
            // The option views and the num_1 to num_4 drawables are found by name, so those
            // resource names must exist. The view argument is not used.
            TextView opt = (TextView) findViewById(getResources().getIdentifier("opt" + i, "id", getPackageName()));
            opt.setEnabled(true);
            opt.setBackgroundResource(R.drawable.mort_round_square_ans);
            opt.setCompoundDrawablesWithIntrinsicBounds(getResources().getIdentifier("num_" + i, "drawable", getPackageName()), 0, 0, 0);
        }
    }

    public final void showQuestion(int level) {
        // This clamps both the parameter and the field, so a stale or restored level past the end
        // starts at 0.
        if (level < 0 || level >= questionCount) {
            level = 0;
            this.level = 0;
        }

        // An ad load is requested each time a question is shown, whether by answer, navigation or
        // recreation.
        questionAd.load();

        // initiate views
        TextView questionView = (TextView) findViewById(R.id.tv_question);
        TextView option1 = (TextView) findViewById(R.id.opt1);
        TextView option2 = (TextView) findViewById(R.id.opt2);
        TextView option3 = (TextView) findViewById(R.id.opt3);
        TextView option4 = (TextView) findViewById(R.id.opt4);

        // reset views
        ResetView(option1);

        // update labels
        String sTitle = categoryTitle + " (" + (level + 1) + "/" + questionCount + ")";
        titleView.setText(sTitle);
        // All four options are made visible before the blank check below, so an option hidden for
        // an earlier question can come back.
        option1.setVisibility(View.VISIBLE);
        option2.setVisibility(View.VISIBLE);
        option3.setVisibility(View.VISIBLE);
        option4.setVisibility(View.VISIBLE);

        // Each line is split on '|': field 0 is the chapter id, 1 the question, 2 to 5 the
        // options, 6 the text for learn mode and 7 the answer letter.
        String[] details = questions[level].split("\\|");
        String[] answers;

        answers = questions[level].split("\\|");

        questionView.setText(Html.fromHtml(details[1]));
        // Learn mode puts field 6 in opt1 and disables it, so it cannot be tapped as an answer.
        if (app.mode.equals("learn")) {
            option1.setText(Html.fromHtml((answers[6])));
            option1.setEnabled(false);
        } else {
            option1.setText(Html.fromHtml((answers[2])));
            option2.setText(Html.fromHtml((answers[3])));
            option3.setText(Html.fromHtml((answers[4])));
            option4.setText(Html.fromHtml((answers[5])));
        }

        // An option with empty text becomes INVISIBLE, which keeps its space in the layout, so
        // questions with fewer choices show gaps.
        if (option1.getText().length() <= 0)
            option1.setVisibility(View.INVISIBLE);
        if (option2.getText().length() <= 0)
            option2.setVisibility(View.INVISIBLE);
        if (option3.getText().length() <= 0)
            option3.setVisibility(View.INVISIBLE);
        if (option4.getText().length() <= 0)
            option4.setVisibility(View.INVISIBLE);

        // Every tag is reset first, so only the option chosen by the letter below is "1".
        option1.setTag("0");
        option2.setTag("0");
        option3.setTag("0");
        option4.setTag("0");

        String opt=answers[7];
        // The letters a to d match case-insensitively. Any other value leaves no option marked, so
        // no tap counts as right.
        if (opt.equalsIgnoreCase("a")) option1.setTag("1");
        else if (opt.equalsIgnoreCase("b")) option2.setTag("1");
        else if (opt.equalsIgnoreCase("c")) option3.setTag("1");
        else if (opt.equalsIgnoreCase("d")) option4.setTag("1");
    }

    /**
     * This is posted by key_cick after a correct answer. It plays no part in scoring and only
     * loads the click sound and redraws at the current level.
     */
    public final Runnable run = new Runnable() {
        @Override
        public void run() {
            if (app.soundEnabled)
                app.soundId = app.soundPool.load(app, R.raw.click3, 1);
            showQuestion(level);
        }
    };
}
