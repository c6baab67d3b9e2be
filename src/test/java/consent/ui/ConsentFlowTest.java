/*
 * Drives the consent form on the menu screen: startup with a stored status of 3 ends at status 2,
 * the form page loads in a WebView and shows in a dialog, and a choice made through the JavaScript
 * bridge stores status 3. A form that never finishes loading, or has no data, ends in a failure
 * toast.
 */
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

import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.FormBridge;
import com.google.android.gms.internal.consent_sdk.FormLoadTimeout;
import com.google.android.gms.internal.consent_sdk.FormWebView;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private static a_scr_menu startMenu() throws Exception {
        // Seeds status 3 and a stored_info entry so the test can see startup replace them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("consent_status", 3).putString("stored_info", "old").commit();
        a_scr_menu menu = Robolectric.buildActivity(a_scr_menu.class).setup().get();
        // The executor has one thread, so this empty task returns only after the update queued
        // before it has run; idling the main looper then runs the success callback it posted.
        menu.component.executor.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** The form whose 10 s load check is the last one waiting on the main queue. */
    private static ConsentFormImpl pendingForm() throws Exception {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        ConsentFormImpl form = null;
        // Walks the main queue's private message list from its head; each FormLoadTimeout
        // overwrites form, so the last one wins, and null means none is queued.
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            if (m.getCallback() instanceof FormLoadTimeout) form = ((FormLoadTimeout) m.getCallback()).form;
        }
        return form;
    }

    @Test
    public void formLoadsShowsAndAChoiceStoresConsent() throws Exception {
        a_scr_menu menu = startMenu();
        // The update task overwrote the seeded 3 with 2, required.
        assertEquals(2, menu.component.getConsentStatus());
        assertFalse(menu.component.store.prefs.contains("stored_info"));
        ConsentFormImpl form = pendingForm();
        FormWebView web = form.webView;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(FormBridge.NAME + ".choose"));

        // Robolectric's WebView runs no page, so the test fires page finished itself; the form
        // then shows and becomes menu.loader.
        shadowOf(web).getWebViewClient().onPageFinished(web, form.formData.baseUrl);
        assertSame(form, menu.loader);
        assertTrue(form.dialog.isShowing());

        ((FormBridge) shadowOf(web).getJavascriptInterface(FormBridge.NAME)).choose("accept");
        // Runs what the choice posted to the main thread before the status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, menu.component.getConsentStatus());
        assertFalse(form.dialog.isShowing());
        // Status 3: the dismissed listener built the form again, which stays hidden once loaded.
        ConsentFormImpl again = pendingForm();
        assertNotSame(form, again);
        shadowOf(again.webView).getWebViewClient().onPageFinished(again.webView, again.formData.baseUrl);
        assertSame(again, menu.loader);
        assertNull(again.dialog);
    }

    @Test
    public void formThatNeverLoadsOrHasNoDataFails() throws Exception {
        a_scr_menu menu = startMenu();
        // Ten seconds reach the form's load check, which fails the load because no page finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Consent reques failed", ShadowToast.getTextOfLatestToast());
        assertNull(menu.loader);

        ShadowToast.reset();
        // With no form data, showForm fails at once: the same toast, and no load check is queued.
        menu.component.forms.formData.set(null);
        menu.showForm();
        assertEquals("Consent reques failed", ShadowToast.getTextOfLatestToast());
        assertNull(pendingForm());
    }
}
