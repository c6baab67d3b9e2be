package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyLqaQuestTest {
    private static void answer(f_scr_lqa_quest a, String text) {
        ((EditText) a.findViewById(R.id.opt1)).setText(text);
        Nav.click(a, "Next");
    }

    @Test
    public void typedAnswersScoredByKeywords() {
        f_scr_lqa_quest a = Nav.open(f_scr_lqa_quest.class, "1", "quiz", "lqa").get();
        assertEquals("", Nav.text(a, R.id.opt1));
        // keywords measured,length,metre,mass,kilogram: three of five
        answer(a, "length in metre, mass too");
        assertEquals("Score:\n6/10", Nav.text(a, R.id.Rightans));
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
        // keywords fixed,compare,standard,same: too short to score
        answer(a, "fixed same");
        assertEquals("Score:\n6/10", Nav.text(a, R.id.Rightans));
        assertTrue(Nav.text(a, R.id.tv_question).startsWith("How will you measure the volume"));
        Nav.click(a, "Previous");
        assertEquals("What is a unit? Why do we need standard units?", Nav.text(a, R.id.tv_question));
    }
}
