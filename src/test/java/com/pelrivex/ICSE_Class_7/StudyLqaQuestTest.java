/*
 * Checks scoring of typed answers on the long-answer quiz screen: Next scores the text in opt1
 * against the question's keywords out of 10 and advances, Previous steps back, and a typed answer
 * survives recreation and is still scored in learn mode.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StudyLqaQuestTest {
    private static void answer(f_scr_lqa_quest a, String text) {
        ((EditText) a.findViewById(R.id.opt1)).setText(text);
        Nav.click(a, "Next");
    }

    @Test
    public void typedAnswersScoredByKeywords() {
        ActivityController<f_scr_lqa_quest> c = Nav.open(f_scr_lqa_quest.class, "1", "quiz", "lqa");
        f_scr_lqa_quest a = c.get();
        assertEquals("", Nav.text(a, R.id.opt1));
        // keywords measured,length,metre,mass,kilogram: three of five
        answer(a, "length in metre, mass too");
        // Three matches of five keywords, scaled to 10: 3 / 5 × 10 = 6.
        assertEquals("Score:\n6/10", Nav.text(a, R.id.Rightans));
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
        // keywords fixed,compare,standard,same: too short to score
        answer(a, "fixed same");
        // Two keywords match here, yet the score line stays at 6/10.
        assertEquals("Score:\n6/10", Nav.text(a, R.id.Rightans));
        assertTrue(Nav.text(a, R.id.tv_question).startsWith("How will you measure the volume"));
        Nav.click(a, "Previous");
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));

        // Restored in learn mode (the app's default) with the typed answer kept: still scored.
        ((EditText) a.findViewById(R.id.opt1)).setText("a fixed unit to compare");
        a.app.mode = "learn";
        a = c.recreate().get();
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
        Nav.click(a, "Next");
        // Two of four keywords (fixed, compare) give 2 / 4 × 10 = 5; the line shows 5/10, not a
        // sum with the earlier 6.
        assertEquals("Score:\n5/10", Nav.text(a, R.id.Rightans));
    }
}
