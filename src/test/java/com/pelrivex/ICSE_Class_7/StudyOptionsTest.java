/*
 * Checks the options screen: tapping the quiz and learn selectors writes app.mode, and tapping a
 * chapter records its key and title on the application and starts d_scr_learn.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyOptionsTest {
    @Test
    public void chapterOpensLearnAndSelectorsSetMode() {
        c_scr_options o = Robolectric.buildActivity(c_scr_options.class).setup().get();
        MainMyApplication app = (MainMyApplication) o.getApplication();
        Nav.tap(o, "quiz");
        assertEquals("quiz", app.mode);
        Nav.tap(o, "learn");
        assertEquals("learn", app.mode);

        Intent i = Nav.tap(o, "acid_base");
        assertEquals(d_scr_learn.class.getName(), i.getComponent().getClassName());
        // The default 0 differs from the expected -1, so this passes only when the extra is really
        // set.
        assertEquals(-1, i.getIntExtra("level", 0));
        assertEquals("acid_base", app.chapterKey);
        assertEquals("Acids, Bases and Salts", app.currentTitle);
    }
}
