/*
 * Checks the levels menu reached from the quiz screen: the Levels button starts MenuLevels, whose
 * 7 level cells fill rows of 5 and 2, and each way out of it (a level cell, back, Continue, Menu)
 * starts the expected screen.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyLevelsTest {
    /**
     * Gives the class name of the next started activity; the shadow hands out each started intent
     * once, and when none is left the null intent would throw here.
     */
    private static String opened(MenuLevels m) {
        return shadowOf(m).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void levelButtonsOpenTheQuiz() {
        e_scr_mcq q = Nav.open(e_scr_mcq.class, "1", "quiz", "sqa").get();
        Nav.tap(q, "1");
        Nav.click(q, "Levels");
        Intent i = shadowOf(q).getNextStartedActivity();
        assertEquals(MenuLevels.class.getName(), i.getComponent().getClassName());
        // Set before MenuLevels is built, so its grid is laid out from 7 levels.
        q.app.levelCount = 7;
        MenuLevels m = Robolectric.buildActivity(MenuLevels.class, i).setup().get();

        LinearLayout rows = (LinearLayout) m.scrollView.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        LinearLayout first = (LinearLayout) rows.getChildAt(0);
        assertEquals(5, first.getChildCount());
        assertEquals(2, ((LinearLayout) rows.getChildAt(1)).getChildCount());
        assertEquals("\u2714", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("2", ((TextView) first.getChildAt(1)).getText().toString());

        first.getChildAt(3).performClick();
        i = shadowOf(m).getNextStartedActivity();
        assertEquals(e_scr_mcq.class.getName(), i.getComponent().getClassName());
        // The extra is the cell's position, 3, whereas the labels count from one (index 1 reads
        // "2").
        assertEquals(3, i.getIntExtra("level", -1));
        assertTrue(m.isFinishing());
        m.onBackPressed();
        assertEquals(e_scr_mcq.class.getName(), opened(m));
        Nav.click(m, "Continue");
        assertEquals(e_scr_mcq.class.getName(), opened(m));
        Nav.click(m, "Menu");
        assertEquals(a_scr_menu.class.getName(), opened(m));
    }
}
