/*
 * Builds a grid of numbered level buttons in code, five per row inside a scroll view, sized from
 * the screen width and the level count held by the application. Each button is coloured by cycling
 * through seven drawables and shows a tick instead of its number once the application reports that
 * level done. Tapping a button sends its zero-based index as the "level" extra to the quiz screen
 * and closes this one. onResume walks the same button array, so it relies on onCreate having
 * filled levelButtons for every index below levelCount.
 */
package com.pelrivex.ICSE_Class_7;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;

public class MenuLevels extends AppCompatActivity implements View.OnClickListener {
    public CustomTextView[] levelButtons;
    public int buttonWidth;
    public int screenWidth;
    public int levelCount = 100; //absolutley no reason to have 100, this wil get overwritten by app.levelCount in oncreate
    public ScrollView scrollView;
    public MainMyApplication app;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MainMyApplication) getApplication();

        Context context = this.getBaseContext();
        Resources res = context.getResources();
        setContentView(R.layout.menulevels);
        scrollView = (ScrollView) this.findViewById(R.id.scrview);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float density = context.getResources().getDisplayMetrics().density;
        int height = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        int quarterHeight = height / 4;
        // Each square button is one fifth of the screen width less 20 px, e.g. 1080 px gives 196
        // px, leaving room between buttons.
        buttonWidth = ((screenWidth / 5) - 20);
        levelCount = app.levelCount;
        // Background drawables reused in order; the eighth button wraps back to the first.
        final int stars[] = {R.drawable.mort_round_square_cate1, R.drawable.mort_round_square_cate2,
                R.drawable.mort_round_square_cate3, R.drawable.mort_round_square_cate4,
                R.drawable.mort_round_square_cate5, R.drawable.mort_round_square_cate6,
                R.drawable.mort_round_square_cate7};


        TextView title = (TextView) findViewById(R.id.title);
        title.setText(app.currentTitle);

        int buttonsPerRow = 5;   // Number of buttons per row
        // Rounds up: 12 levels give 12 / 5 = 2 rows, and since 2 * 5 = 10 is below 12 a third row
        // holds the last two buttons.
        int rowCount = levelCount / buttonsPerRow; // Number of rows

        // Add an extra row if there are remaining buttons after dividing
        if (rowCount * buttonsPerRow < levelCount) {
            rowCount++;
        }

        // Clears any earlier content so the grid is built only once even if the scroll view
        // already had children.
        scrollView.removeAllViews();// just to avoid accidental repeat
        // Create a vertical linear layout to hold the rows
        LinearLayout verticalLayout = new LinearLayout(getBaseContext());
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        verticalLayout.setGravity(Gravity.CENTER);
        // Add the vertical linear layout to the scroll view
        scrollView.addView(verticalLayout);

        LinearLayout[] rowLayouts = new LinearLayout[rowCount];
        // One slot per level, filled in row order; onResume indexes this array up to levelCount.
        levelButtons = new CustomTextView[levelCount];
        int button = 0;
        int starType = 0;
        // Create the buttons for each row
        for (int row = 0; row < rowCount; row++) {
            // Create a horizontal linear layout for each row
            rowLayouts[row] = new LinearLayout(getBaseContext());
            rowLayouts[row].setOrientation(LinearLayout.HORIZONTAL);

            rowLayouts[row].setGravity(Gravity.CENTER);
            rowLayouts[row].setLayoutParams(new ViewGroup.LayoutParams(
                    screenWidth,
                    buttonWidth));

            verticalLayout.addView(rowLayouts[row]);


            // The column loop also stops when every level has a button, so the last row may be
            // short.
            for (int col = 0; col < buttonsPerRow && button < levelCount; col++, button++) {//5 buttons

                levelButtons[button] = new CustomTextView(getBaseContext(), null);
                // Overrides the 1 to 24 sp range CustomTextView sets in its constructor with 15 to
                // 40 sp in 3 sp steps.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(levelButtons[button], 15, 40, 3, TypedValue.COMPLEX_UNIT_SP);
                // View ids start at 1 because setId needs a positive id for a view to be findable.
                levelButtons[button].setId(button + 1);

                levelButtons[button].setText(String.valueOf(button + 1)); // Customize button text here
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // >=23
                    levelButtons[button].setTextColor(getColor(R.color.textwhite)); // Customize text color here
                } else {
                    // fallback for older devices
                    levelButtons[button].setTextColor(getResources().getColor(R.color.textwhite)); // Customize text color here
                }

                // Done flags are keyed by the zero-based index, so the button labelled "1" reads
                // the key ending "-0".
                if (app.isLevelDone(String.valueOf(button))) {
                    levelButtons[button].setText("\u2714");//completed tick mark on button
                }

                levelButtons[button].setBackgroundResource(stars[starType]);
                starType++;
                if (starType >= stars.length) {
                    starType = 0;
                }
                levelButtons[button].setGravity(Gravity.CENTER);
                levelButtons[button].setLayoutParams(new ViewGroup.LayoutParams(buttonWidth, buttonWidth));

                rowLayouts[row].addView(levelButtons[button]);
                levelButtons[button].setOnClickListener(this);
                // The tag holds the zero-based index that onClick parses back; the label text
                // can't be used since a finished level shows a tick.
                levelButtons[button].setTag(button);

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Parses the tag set during the build, so only views created by the grid loop should use
        // this listener.
        int levelTyped = Integer.parseInt(v.getTag().toString());

        Intent intent = new Intent(this, e_scr_mcq.class);
        intent.putExtra("level", levelTyped);
        startActivity(intent);
        finish();
    }

    /**
     * Menu and Reset both return to the main menu and close this screen.
     */
    public void Menu(View v) {
        Intent intent = new Intent(this, a_scr_menu.class);
        startActivity(intent);
        finish();
    }

    public void Reset(View v) {
        Intent intent = new Intent(this, a_scr_menu.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the quiz without a "level" extra, unlike a button tap.
     */
    public void Continue(View v) {
        Intent intent = new Intent(this, e_scr_mcq.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back leads to the quiz screen rather than the previous one, and this screen is closed.
        Intent intent = new Intent(this, e_scr_mcq.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Visits every index below levelCount, so levelButtons must hold a button for each one.
        for (int i = 0; i < levelCount; i++) {
            CustomTextView button;
            if (app.isLevelDone(String.valueOf(i))) {
                button = levelButtons[i];
            } else {
                button = levelButtons[i];
                //no not done
            }
            button.setTextColor(getResources().getColor(R.color.textwhite));
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
