package l2;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent form.
 */
public interface b_2 {
    void a(Activity activity, a_2 listener);

    /** Called once the shown form was dismissed. */
    interface a_2 {
        void a();
    }
}
