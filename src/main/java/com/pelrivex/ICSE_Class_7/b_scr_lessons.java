/*
 * Lesson list for one subject, chosen by the "book" extra. It fills up to ten lesson views named
 * lesson1 to lesson10 from a fixed title array and hides the unused ones. Mode taps store "learn"
 * or "quiz" on the application and restyle the selectors and background. Chapter taps move the
 * highlight and store the chapter on the application. Option taps pick the next activity from the
 * option tag and, for long-answer questions, the stored mode. Screens opened from here read mode,
 * optionType, chapterId and the title through the shared application.
 */
package com.pelrivex.ICSE_Class_7;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class b_scr_lessons extends AppCompatActivity {
    public MainMyApplication app;
    public TextView selectedLessonView;

    @SuppressWarnings("unused")
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.b_lessons);

        // instantiate MainMyApplication

        app = (MainMyApplication) getApplication();


        String keyA = "computer";
        // The extra is read only on a fresh start; when the activity is recreated from saved
        // state, keyA stays "computer".
        if (b == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                keyA = extras.getString("book");
            }
        }
        if ((keyA == null) || (keyA.equals(""))) {
            keyA = "computer";// this is default
        }
        // Starts the highlight at lesson1 so the first OpenQuiz tap has a previous view to clear.
        selectedLessonView = ((TextView) findViewById(R.id.lesson1));
        app.mode = "learn";

        // Subjects not matched below keep this 16-slot array of nulls, so none of the ten lesson
        // views is hidden and each gets null text.
        String[] lessons = new String[16];

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(keyA.toUpperCase());

        if (keyA.equalsIgnoreCase("physics")) {
            lessons = new String[]{"Physical Quantities and Measurement", "Motion", "Energy", "Light Energy", "Heat",
                    "Sound", "Electricity and Magnetism"};
        } else if (keyA.equalsIgnoreCase("chemistry")) {
            lessons = new String[]{"Matter and Its Composition", "Physical and Chemical Changes",
                    "Elements, Compounds and Mixtures", "Atoms, Molecules and Radicals",
                    "Language of Chemistry", "Metals and Non-metals", "Air and Atmosphere"};
        } else if (keyA.equalsIgnoreCase("biology")) {
            lessons = new String[]{"Plant And Animal Tissues", "Classification of Plants", "Classification of Animals",
                    "Photosynthesis and Respiration", "Excretion in Humans", "Nervous System", "Allergy"};
        } else if (keyA.equalsIgnoreCase("history") || keyA.equalsIgnoreCase("geography")) {
            lessons = new String[]{"Growing Plants", "Test"};
        }
        // The view ids are looked up by name, so the layout must define lesson1 to lesson10 or
        // findViewById returns null; for physics, with 7 titles, lesson8 to lesson10 are hidden.
        for (int lessonno = 1; lessonno <= 10; lessonno++) {
            String partial = "lesson" + lessonno;//lesson1 to lessN..
            @SuppressLint("DiscouragedApi") int lessonId = getResources().getIdentifier(partial, "id", getPackageName());//ids of all levels
            TextView lessonView = (TextView) findViewById(lessonId);
            if (lessonno > lessons.length) {
                lessonView.setVisibility(View.GONE);
            } else {
                lessonView.setText(lessons[lessonno - 1]);
            }
        }
        TextView quizL = (TextView) findViewById(R.id.tv_quiz);
        // The tv_quiz tag decides the starting mode and replaces the "learn" set above.
        SelectMode(quizL);
    }

    public void Menu(View v) {
        onBackPressed();
    }

    public void Reset(View v) {
        String stringTODO = "Report Card: Developemnt in progress, Please rate us to encorage.";
        Toast.makeText(this, stringTODO, Toast.LENGTH_LONG).show();
    }

    public void Continue(View v) {
        String stringTODO = "Report Card: Developemnt in progress, Please rate us to encorage.";
        Toast.makeText(this, stringTODO, Toast.LENGTH_LONG).show();
    }

    /**
     * The tag of the tapped view becomes app.mode; any tag other than "quiz", ignoring case, is
     * styled as learn mode.
     */
    public void SelectMode(View v) {
        String mode = v.getTag().toString();
        app.mode = mode;
        ImageView quizSelector = ((ImageView) findViewById(R.id.selector_quiz));
        ImageView learnSelector = ((ImageView) findViewById(R.id.selector_learn));

        LinearLayout background = ((LinearLayout) findViewById(R.id.ll_back));
        if (mode.equalsIgnoreCase("quiz")) {
            quizSelector.setImageResource(R.color.theme_yellow);
            learnSelector.setImageResource(R.color.theme_white);
            background.setBackgroundResource(R.drawable.mort_round_square_question_prac);
        } else {
            quizSelector.setImageResource(R.color.theme_white);
            learnSelector.setImageResource(R.color.theme_yellow);
            background.setBackgroundResource(R.drawable.mort_round_square_question);
        }
    }

    public void OpenOption(View v) {
        String keyA = v.getTag().toString();
        MainMyApplication app = (MainMyApplication) getApplication();//so app.var runs on all activities
        app.optionType = keyA;
        Intent intent = null;
        // Tags match ignoring case; "lqa" also depends on app.mode, and any unknown tag opens the
        // learn screen like "ptr".
        if (keyA.equalsIgnoreCase("ptr")) {
            intent = new Intent(b_scr_lessons.this, d_scr_learn.class);
        } else if (keyA.equalsIgnoreCase("sqa")) {
            intent = new Intent(b_scr_lessons.this, e_scr_mcq.class);
        } else if (keyA.equalsIgnoreCase("lqa")) {
            // This comparison is case-sensitive, so only exactly "learn" opens the answer screen;
            // any other mode opens the question version.
            if (app.mode.equals("learn")) {
                intent = new Intent(b_scr_lessons.this, f_scr_lqa.class);
            } else {
                intent = new Intent(b_scr_lessons.this, f_scr_lqa_quest.class);
            }
        } else {
            intent = new Intent(b_scr_lessons.this, d_scr_learn.class);
        }
        this.startActivity(intent);
    }

    public void OpenQuiz(View v) {
        TextView selectedTextView = ((TextView) v);
        // The tag must be a String, or this cast throws ClassCastException.
        String chapterName = (String) selectedTextView.getTag();
        // The previous view loses its highlight before the new one gains it; on the first tap that
        // previous view is lesson1.
        selectedLessonView.setBackgroundResource(0);
        selectedLessonView.setTextColor(getResources().getColor(R.color.theme_blue));
        selectedTextView.setBackgroundResource(R.drawable.mort_lesson_highlighter);
        selectedTextView.setTextColor(getResources().getColor(R.color.theme_black));
        selectedLessonView = selectedTextView;
        // setChapter may set the title from its fixed table, and chapterId lets loadTitle build
        // resource names such as subject plus chapter.
        app.setChapter(chapterName);
        app.chapterId = chapterName;
    }
}
