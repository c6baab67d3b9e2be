/*
 * Pages through the three entries of physics chapter 1 in learn mode. Previous on the first page
 * stays put, Next on the last page wraps to the first, and chapter 3, which has no entries, shows
 * a toast and a dialog.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyLearnTest {
    /**
     * Compares the counter text exactly but only the start of the question text.
     */
    private static void page(d_scr_learn a, String counter, String start) {
        assertEquals(counter, Nav.text(a, R.id.counter));
        assertTrue(Nav.text(a, R.id.question).startsWith(start));
    }

    @Test
    public void pagesStepAndEmptyChapterExits() {
        d_scr_learn a = Nav.open(d_scr_learn.class, "1", "learn", "ptr").get();
        page(a, "(1 of 3)", "Physical quantities are things");
        Nav.click(a, "Previous");
        // Previous on page 1 does not wrap and leaves the same page.
        page(a, "(1 of 3)", "Physical quantities are things");
        Nav.click(a, "Next");
        Nav.click(a, "Next");
        page(a, "(3 of 3)", "Volume is the space");
        Nav.click(a, "Previous");
        page(a, "(2 of 3)", "The SI unit of length");
        Nav.click(a, "Next");
        Nav.click(a, "Next");
        // Next from 3 of 3 wraps to 1 of 3.
        page(a, "(1 of 3)", "Physical quantities are things");

        Nav.open(d_scr_learn.class, "3", "learn", "ptr");
        assertEquals("Looks like we do not have anything yet in this category", ShadowToast.getTextOfLatestToast());
        // The empty chapter must both toast and show a dialog once the screen is set up.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
