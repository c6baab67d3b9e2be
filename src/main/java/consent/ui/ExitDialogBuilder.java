package consent.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.ads.AdView;
import com.pelrivex.ICSE_Class_7.R;

/**
 * Builds the exit dialog with a banner ad and a rating bar. The layout must contain bannerAdView
 * and ratingBar, or the casts and calls below fail.
 */
public final class ExitDialogBuilder
{
	public androidx.appcompat.app.b_2.a_2 dialogBuilder;
	public androidx.appcompat.app.b_2 dialog;
	public RatingBar ratingBar;
	public final ExitDialogCallbacks listener;

	public ExitDialogBuilder(Context context, ExitDialogCallbacks callback)
	{
		this.listener = callback;

		k1.e_2.a_2 adRequestBuilder = new k1.e_2.a_2();
		k1.e_2 adRequest = new k1.e_2(adRequestBuilder);
		androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
		this.dialogBuilder = builder;

		AlertController.b_2 alertParams = builder.a;

		alertParams.d = "Exit?";
		alertParams.f = "Are you sure you want to exit?";
		builder.a.k = false;

		ContinueClickListener continueListener = new ContinueClickListener(this);
		builder.a.g = "Continue";
		builder.a.h = continueListener;

		LessonsClickListener lessonsListener = new LessonsClickListener(this);
		builder.a.i = "Lessons";
		builder.a.j = lessonsListener;

		// Inflated with a null root, so the view is not yet attached to a parent.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		int layout = R.layout.nextlevel_bannerad;
		View view = inflater.inflate(layout, null);
		ViewParent parent = view.getParent();

		// Detaches the view if it already has a parent, so the dialog can take it as its content.
		if (parent != null)
		{
			((ViewGroup) parent).removeAllViews();
		}

		builder.a.o = view;

		AdView adView = (AdView) view.findViewById(R.id.bannerAdView);

		int ratingBarId = R.id.ratingBar;
		this.ratingBar = (RatingBar) view.findViewById(ratingBarId);
		this.ratingBar.setNumStars(5);

		// One dialog holds the view: a second dialog from the builder could not add it again.
		this.dialog = this.dialogBuilder.a();
		// The ad request is sent when the builder is created, before the dialog is ever shown.
		adView.a(adRequest);
	}

	/**
	 * Each showing resets the rating to the full 5 stars.
	 */
	public final void showDialog()
	{
		this.ratingBar.setRating(5.0F);
		this.dialog.show();
	}
}
