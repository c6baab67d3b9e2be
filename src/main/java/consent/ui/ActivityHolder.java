/*
 * Relays a successful consent-information refresh to the held ConsentActivity, which then builds
 * and shows its consent form.
 */
package consent.ui;

import com.google.android.ump.ConsentInformation;

public final class ActivityHolder implements ConsentInformation.OnConsentInfoUpdateSuccessListener
{
	public final ConsentActivity activity;

	public ActivityHolder(ConsentActivity consent)
	{
		this.activity = consent;
	}

	@Override
	public final void onConsentInfoUpdateSuccess()
	{
		this.activity.showForm();
	}
}
