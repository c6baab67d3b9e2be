/*
 * Forwards a click on the dialog's negative "Lessons" button to the onLessons callback held by its
 * ExitDialogBuilder.
 */
package consent.ui;

import android.content.DialogInterface;

public final class LessonsClickListener implements DialogInterface.OnClickListener
{
	public final ExitDialogBuilder holder;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.holder.listener.onLessons();
	}

	public LessonsClickListener(ExitDialogBuilder builder)
	{
		super();
		this.holder = builder;
	}
}
