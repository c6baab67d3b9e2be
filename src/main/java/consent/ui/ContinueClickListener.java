/*
 * Forwards a click on the dialog's positive "Continue" button to the onContinue callback held by
 * its ExitDialogBuilder.
 */
package consent.ui;

import android.content.DialogInterface;

public final class ContinueClickListener implements DialogInterface.OnClickListener
{
	public final ExitDialogBuilder holder;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.holder.listener.onContinue();
	}

	public ContinueClickListener(ExitDialogBuilder builder)
	{
		super();
		this.holder = builder;
	}
}
