package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the real screens: lessons for a book, views clicked by tag or exact text. */
final class Nav {
    static b_scr_lessons lessons(String book) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), b_scr_lessons.class).putExtra("book", book);
        return Robolectric.buildActivity(b_scr_lessons.class, i).setup().get();
    }

    /** Clicks the views with these tags in turn and returns the intent started. */
    static Intent tap(Activity a, String... tags) {
        for (String t : tags) a.getWindow().getDecorView().findViewWithTag(t).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Physics lessons, then lesson, mode and option taps; builds the screen they open. */
    static <T extends Activity> ActivityController<T> open(Class<T> c, String lesson, String mode, String option) {
        Intent i = tap(lessons("physics"), lesson, mode, option);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup();
    }

    static void click(Activity a, String text) {
        find(a.getWindow().getDecorView(), text).performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
