package consent.ui;

/**
 * Reopens the consent form after the loader signals, but only while the status is still 3.
 */
public final class ShowFormOnStatusA implements l2.b_2.a_2
{
	public final ConsentActivity.FormLoadCallback owner;

	@Override
	public final void a()
	{
		ConsentActivity.FormLoadCallback formLoadCallback = this.owner;

		// Re-read at call time, so a status that changed meanwhile suppresses the reshow.
		if (formLoadCallback.outer.component.a() == 3)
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
