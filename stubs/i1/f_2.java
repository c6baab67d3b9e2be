package i1;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in for the app's obfuscated retry policy, joined to Volley's DefaultRetryPolicy.
 */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
