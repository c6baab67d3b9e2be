/*
 * Holds a context and an activity and, on each load call, sends a fresh default ad request to one
 * AdView built from the context.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Requests an ad for a question screen through the ads SDK.
 */
public final class QuestionAd {
    public final Context context;
    public final Activity activity;
    public AdView adView;

    public QuestionAd(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void load() {
        // The view is created only on the first load; later calls reuse it and just request
        // another ad.
        if (adView == null) {
            adView = new AdView(context, null);
        }
        adView.loadAd(new AdRequest.Builder().build());
    }
}
