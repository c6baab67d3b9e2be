package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base: the screens use only what
 * android.app.Activity already gives.
 */
public class AppCompatActivity extends Activity {
}
