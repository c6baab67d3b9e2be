/*
 * Checks the exit dialog of the learn screen. Back shows a dialog titled Exit? with an ad
 * placeholder and a rating bar at 5, even after the earlier builder's bar was set to 2. The
 * positive button replaces the builder and keeps the screen open, while the negative button
 * finishes it.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;
import consent.ui.ExitDialogBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StudyExitDialogTest {
    /**
     * Presses back and returns the newest alert dialog, which must be showing.
     */
    private static AlertDialog back(d_scr_learn a) {
        a.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void exitDialogContinueAndLessons() {
        d_scr_learn a = Nav.open(d_scr_learn.class, "1", "learn", "ptr").get();
        a.adDialogBuilder.ratingBar.setRating(2);
        ExitDialogBuilder first = a.adDialogBuilder;
        AlertDialog d = back(a);
        assertEquals("Exit?", shadowOf(d).getTitle().toString());
        assertEquals("Ad", ((TextView) d.findViewById(R.id.bannerAdView)).getText().toString());
        // The dialog's bar must read 5 although the earlier builder's bar was set to 2 before back
        // was pressed.
        assertEquals(5f, ((RatingBar) d.findViewById(R.id.ratingBar)).getRating(), 0f);

        ExitDialogBuilder shown = a.adDialogBuilder;
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the click before the builder is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, a.adDialogBuilder);
        assertFalse(a.isFinishing());
        first.showDialog(); // the same builder shows again
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        back(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The finish triggered by the negative button is posted, so the looper must run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
