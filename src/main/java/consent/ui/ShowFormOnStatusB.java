package consent.ui;

/**
 * Same behaviour as ShowFormOnStatusA; FormLoadCallback uses it for status 2, the other for status
 * 0.
 */
public final class ShowFormOnStatusB implements l2.b_2.a_2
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

	public ShowFormOnStatusB(ConsentActivity.FormLoadCallback formLoadCallback)
	{
		super();
		this.owner = formLoadCallback;
	}
}
