package consent.ui;

/**
 * Keeps a reference to the activity so a callback created in onCreate can reach it later.
 */
public final class ActivityHolder implements l2.d_2
{
	public final ConsentActivity activity;

	public ActivityHolder(ConsentActivity consent)
	{
		this.activity = consent;
	}

	@Override
	public final void a()
	{
		this.activity.showForm();
	}
}
