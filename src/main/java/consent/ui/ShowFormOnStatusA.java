/*
 * FormLoadCallback attaches this listener when the status was UNKNOWN. On dismissal it rereads the
 * activity's consent status and otherwise does nothing.
 */
package consent.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Reopens the consent form after the loader signals, but only while consent is obtained.
 */
public final class ShowFormOnStatusA implements ConsentForm.OnConsentFormDismissedListener
{
	public final ConsentActivity.FormLoadCallback owner;

	@Override
	public final void onConsentFormDismissed(FormError formError)
	{
		ConsentActivity.FormLoadCallback formLoadCallback = this.owner;

		if (formLoadCallback.outer.component.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
		{
			formLoadCallback.outer.showForm();
		}
	}

	public ShowFormOnStatusA(ConsentActivity.FormLoadCallback formLoadCallback)
	{
		super();
		this.owner = formLoadCallback;
	}
}
