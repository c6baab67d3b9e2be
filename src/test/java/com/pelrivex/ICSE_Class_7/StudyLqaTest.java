/*
 * Checks the learn-mode long-answer screen: each question is shown with its model answer in opt1,
 * Next and Previous move between questions, and recreating the activity keeps the current
 * question.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StudyLqaTest {
    @Test
    public void questionAndModelAnswerStep() {
        ActivityController<f_scr_lqa> c = Nav.open(f_scr_lqa.class, "1", "learn", "lqa");
        f_scr_lqa a = c.get();
        assertEquals("What is a physical quantity? Give two examples with their SI units.", Nav.text(a, R.id.tv_question));
        assertTrue(Nav.text(a, R.id.opt1).startsWith("A physical quantity is a quantity that can be measured."));
        Nav.click(a, "Next");
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
        assertTrue(Nav.text(a, R.id.opt1).startsWith("A unit is a fixed quantity"));
        // After recreation the second question is still shown, so Previous from it reaches the
        // first; a reset to the start would fail both asserts.
        a = c.recreate().get();
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
        Nav.click(a, "Previous");
        assertEquals("What is a physical quantity? Give two examples with their SI units.", Nav.text(a, R.id.tv_question));
    }
}
