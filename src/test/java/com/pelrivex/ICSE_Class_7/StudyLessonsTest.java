/*
 * Opens the lessons screen for history and checks the lesson rows, the selection highlight, and
 * where the mode and option buttons lead. Only rows 1 and 2 have titles and are visible, while
 * rows 3 to 10 are gone.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyLessonsTest {
    @Test
    public void lessonsRowsModesAndOptions() {
        b_scr_lessons a = Nav.lessons("history");
        assertEquals("Growing Plants", Nav.text(a, R.id.lesson1));
        assertEquals("Test", Nav.text(a, R.id.lesson2));
        for (int i = 1; i <= 10; i++) {
            View row = a.getWindow().getDecorView().findViewWithTag("" + i);
            // Rows are found by tags 1 to 10; tags 1 and 2 must be VISIBLE and all others GONE.
            assertEquals("row " + i, i <= 2 ? View.VISIBLE : View.GONE, row.getVisibility());
        }
        // Tapping row 2 makes it the selected view in black, leaves row 1 blue, and stores 2 as
        // both chapter key and chapter id on the application.
        Nav.tap(a, "2");
        TextView row2 = a.findViewById(R.id.lesson2);
        assertSame(row2, a.selectedLessonView);
        assertEquals(a.getColor(R.color.theme_black), row2.getCurrentTextColor());
        assertEquals(a.getColor(R.color.theme_blue), ((TextView) a.findViewById(R.id.lesson1)).getCurrentTextColor());
        assertEquals("2", a.app.chapterKey);
        assertEquals("2", a.app.chapterId);

        // The mode starts as quiz, where lqa opens f_scr_lqa_quest; in learn mode ptr, sqa and lqa
        // open d_scr_learn, e_scr_mcq and f_scr_lqa.
        assertEquals("quiz", a.app.mode);
        assertEquals(f_scr_lqa_quest.class.getName(), Nav.tap(a, "lqa").getComponent().getClassName());
        Nav.tap(a, "learn");
        assertEquals("learn", a.app.mode);
        assertEquals(d_scr_learn.class.getName(), Nav.tap(a, "ptr").getComponent().getClassName());
        assertEquals(e_scr_mcq.class.getName(), Nav.tap(a, "sqa").getComponent().getClassName());
        assertEquals(f_scr_lqa.class.getName(), Nav.tap(a, "lqa").getComponent().getClassName());
        Nav.tap(a, "quiz");
        // Tapping quiz switches the mode back, so the mode is held on the application and not
        // reset by opening screens.
        assertEquals("quiz", a.app.mode);
    }
}
