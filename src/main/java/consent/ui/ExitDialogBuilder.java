/*
 * Builds a non-cancelable exit confirmation dialog whose custom view holds a banner ad and a
 * rating bar. The constructor wires the Continue and Lessons buttons to ExitDialogCallbacks
 * through small listener classes. It then creates the dialog once and starts the ad load.
 * showDialog resets the rating to five stars and shows that same dialog each time.
 */
package consent.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelrivex.ICSE_Class_7.R;

public final class ExitDialogBuilder
{
	public AlertDialog.Builder dialogBuilder;
	public AlertDialog dialog;
	public RatingBar ratingBar;
	public final ExitDialogCallbacks listener;

	public ExitDialogBuilder(Context context, ExitDialogCallbacks callback)
	{
		this.listener = callback;

		AdRequest adRequest = new AdRequest.Builder().build();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		this.dialogBuilder = builder;

		builder.setTitle("Exit?");
		builder.setMessage("Are you sure you want to exit?");
		// Back presses and outside touches do not close the dialog, so the user must pick one of
		// the two buttons.
		builder.setCancelable(false);

		ContinueClickListener continueListener = new ContinueClickListener(this);
		builder.setPositiveButton("Continue", continueListener);

		LessonsClickListener lessonsListener = new LessonsClickListener(this);
		builder.setNegativeButton("Lessons", lessonsListener);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.nextlevel_bannerad, null);
		ViewParent parent = view.getParent();

		// Detaches the inflated view from any parent before the builder takes it; inflating with a
		// null root normally leaves it without one.
		if (parent != null)
		{
			((ViewGroup) parent).removeAllViews();
		}

		builder.setView(view);

		AdView adView = (AdView) view.findViewById(R.id.bannerAdView);

		this.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
		this.ratingBar.setNumStars(5);

		// One dialog holds the view: a second dialog from the builder could not add it again.
		this.dialog = this.dialogBuilder.create();
		adView.loadAd(adRequest);
	}

	public final void showDialog()
	{
		this.ratingBar.setRating(5.0F);
		this.dialog.show();
	}
}
