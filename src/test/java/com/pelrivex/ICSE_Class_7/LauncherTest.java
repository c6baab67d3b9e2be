/*
 * Checks that the application object sets up its sound pool and reads the MoreAPPS and SOUND
 * preferences, and that the manifest launcher is a_scr_menu, which shows a Physics entry. It also
 * checks that the two custom text views auto-size within the expected bounds, whether built in
 * code or from XML attributes.
 */
package com.pelrivex.ICSE_Class_7;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensMenuThroughTheApplication() {
        MainMyApplication app = (MainMyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.soundPool);
        // commit writes synchronously, unlike apply, so loadMoreappStatus already sees both false
        // values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("MoreAPPS", false).putBoolean("SOUND", false).commit();
        app.loadMoreappStatus();
        assertFalse(app.moreAppsEnabled);
        assertFalse(app.soundEnabled);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // The launcher is resolved from the manifest instead of assumed, so this fails if another
        // activity takes the launcher category.
        assertEquals(a_scr_menu.class.getName(), launcher.activityInfo.name);
        a_scr_menu menu = Robolectric.buildActivity(a_scr_menu.class, main).setup().get();
        TextView physics = menu.getWindow().getDecorView().findViewWithTag("physics");
        assertEquals("Physics", physics.getText().toString());
    }

    @Test
    public void textViewsAutoSizeFromCodeAndXml() {
        TextView fromCode = new CustomTextView(RuntimeEnvironment.getApplication(), null);
        TextView fromXml = new CustomTextView_option(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Option").build());
        // This is one sp in pixels for the test display, so the expected sizes hold at any
        // density.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, fromCode.getAutoSizeTextType());
        // A code-built CustomTextView must use uniform auto-size with a 24 sp ceiling, to within
        // half a pixel.
        assertEquals(24 * sp, fromCode.getAutoSizeMaxTextSize(), 0.5);
        assertEquals("Option", fromXml.getText().toString());
        // The XML-built option view keeps its text attribute and auto-sizes between 1 sp and 20
        // sp.
        assertEquals(20 * sp, fromXml.getAutoSizeMaxTextSize(), 0.5);
        assertEquals(sp, fromXml.getAutoSizeMinTextSize(), 0.5);
    }
}
