package j1;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Stand-in for the app's obfuscated network image view, joined to Volley's NetworkImageView.
 */
public class l_2 extends NetworkImageView {
    public l_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
