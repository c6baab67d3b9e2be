package consent.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.preference.PreferenceManager;

import com.pelrivex.ICSE_Class_7.a_scr_menu;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import i2.j_2;
import i2.p_2;
import i2.r_2;
import p1.d2_2;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private static a_scr_menu startMenu() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("consent_status", 3).putString("stored_info", "old").commit();
        a_scr_menu menu = Robolectric.buildActivity(a_scr_menu.class).setup().get();
        menu.component.b.c.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** The form whose 10 s load check is the last one waiting on the main queue. */
    private static j_2 pendingForm() throws Exception {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        j_2 form = null;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            if (m.getCallback() instanceof d2_2) form = ((d2_2) m.getCallback()).b;
        }
        return form;
    }

    @Test
    public void formLoadsShowsAndAChoiceStoresConsent() throws Exception {
        a_scr_menu menu = startMenu();
        assertEquals(2, menu.component.a());
        assertFalse(menu.component.a.b.contains("stored_info"));
        j_2 form = pendingForm();
        p_2 web = form.g;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(r_2.NAME + ".choose"));

        shadowOf(web).getWebViewClient().onPageFinished(web, form.d.a);
        assertSame(form, menu.loader);
        assertTrue(form.f.isShowing());

        ((r_2) shadowOf(web).getJavascriptInterface(r_2.NAME)).choose("accept");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, menu.component.a());
        assertFalse(form.f.isShowing());
        // Status 3: the dismissed listener built the form again, which stays hidden once loaded.
        j_2 again = pendingForm();
        assertNotSame(form, again);
        shadowOf(again.g).getWebViewClient().onPageFinished(again.g, again.d.a);
        assertSame(again, menu.loader);
        assertNull(again.f);
    }

    @Test
    public void formThatNeverLoadsOrHasNoDataFails() throws Exception {
        a_scr_menu menu = startMenu();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Consent reques failed", ShadowToast.getTextOfLatestToast());
        assertNull(menu.loader);

        ShadowToast.reset();
        menu.component.c.b.set(null);
        menu.showForm();
        assertEquals("Consent reques failed", ShadowToast.getTextOfLatestToast());
        assertNull(pendingForm());
    }
}
