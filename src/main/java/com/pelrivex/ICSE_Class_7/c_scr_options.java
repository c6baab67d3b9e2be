/*
 * Option screen where a mode tap stores "learn" or "quiz" on the application and swaps the
 * selector colours. A chapter tap stores the chapter, option type and title on the application and
 * opens the learn screen with level -1. Menu goes back, and the Reset and Continue buttons only
 * show a message.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class c_scr_options extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.c_options);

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
     * Same mode handling as the lessons screen, but without changing a background.
     */
    public void SelectMode(View v) {
        String mode = v.getTag().toString();
        MainMyApplication app = (MainMyApplication) getApplication();
        app.mode = mode;
        ImageView quizSelector = ((ImageView) findViewById(R.id.selector_quiz));
        ImageView learnSelector = ((ImageView) findViewById(R.id.selector_learn));

        if (mode.equalsIgnoreCase("quiz")) {
            quizSelector.setImageResource(R.color.theme_yellow);
            learnSelector.setImageResource(R.color.theme_white);
        } else {
            quizSelector.setImageResource(R.color.theme_white);
            learnSelector.setImageResource(R.color.theme_yellow);
        }
    }

    public void OpenQuiz(View v) {
        MainMyApplication app = (MainMyApplication) getApplication();
        TextView selectedTextView = ((TextView) v);
        String chapterName = v.getTag().toString();
        // setChapter may set a title, but the view text assigned below replaces it, so the tapped
        // text is what the next screen shows.
        app.setChapter(chapterName);
        Intent intent = null;
        if (true) {
            intent = new Intent(c_scr_options.this, d_scr_learn.class);
            // A level of -1 tells the learn screen that no numbered level was chosen.
            intent.putExtra("level", -1);
            app.optionType = chapterName;
            app.currentTitle = (String) selectedTextView.getText();
        }

        startActivity(intent);
    }
}
