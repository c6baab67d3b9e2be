/*
 * Walks the multiple-choice screen: learn mode shows a single statement, while quiz mode scores a
 * wrong and a right tap, plays a sound for each, stores progress in default preferences, moves on
 * after a delay, keeps its place across recreation and opens a dialog on back.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class StudyQuizTest {
    private static String q(e_scr_mcq a) {
        return Nav.text(a, R.id.tv_question);
    }

    @Test
    public void answersLevelsAndSounds() {
        e_scr_mcq a = Nav.open(e_scr_mcq.class, "1", "learn", "sqa").get();
        assertEquals("The SI unit of mass is the kilogram (kg).", Nav.text(a, R.id.opt1));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.opt2).getVisibility());

        ActivityController<e_scr_mcq> c = Nav.open(e_scr_mcq.class, "1", "quiz", "sqa");
        a = c.get();
        ShadowSoundPool pool = shadowOf(a.app.soundPool);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        assertEquals("What is the SI unit of mass?", q(a));
        assertEquals("gram kilogram pound tonne", Nav.text(a, R.id.opt1) + " " + Nav.text(a, R.id.opt2)
                + " " + Nav.text(a, R.id.opt3) + " " + Nav.text(a, R.id.opt4));

        a.findViewById(R.id.opt1).performClick();
        // A wrong tap (gram) counts 1 in wrongans and leaves the question unchanged.
        assertEquals("1", Nav.text(a, R.id.wrongans));
        // The test reports the sound as loaded before asking whether it was played.
        pool.notifyResourceLoaded(R.raw.wrong, true);
        assertTrue(pool.wasResourcePlayed(R.raw.wrong));
        assertEquals("What is the SI unit of mass?", q(a));

        Nav.tap(a, "1");
        assertEquals("1", Nav.text(a, R.id.rightans));
        View right = a.getWindow().getDecorView().findViewWithTag("1");
        assertFalse(right.isEnabled()); // no second score within the delay
        // After the first right answer "1-0" is true and "1" holds 0; the second right answer
        // below raises "1" to 1.
        assertTrue(prefs.getBoolean("1-0", false));
        assertEquals(0, prefs.getInt("1", -1));
        pool.notifyResourceLoaded(R.raw.correct, true);
        assertTrue(pool.wasResourcePlayed(R.raw.correct));
        // 1500 ms covers the delay before the next question: after it the second question shows,
        // the option is enabled again and click3 has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("How many centimetres make one metre?", q(a));
        assertTrue(right.isEnabled());
        pool.notifyResourceLoaded(R.raw.click3, true);
        assertTrue(pool.wasResourcePlayed(R.raw.click3));

        Nav.tap(a, "1");
        assertEquals(1, prefs.getInt("1", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        c.recreate();
        assertEquals("Which instrument is used to measure the volume of a liquid?", q(c.get()));
        // With level -1 the screen opens at the second question, index 1, the value stored under
        // "1", rather than the third shown before recreation.
        a = Robolectric.buildActivity(e_scr_mcq.class, c.getIntent().putExtra("level", -1)).setup().get();
        assertEquals("How many centimetres make one metre?", q(a));

        a.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
