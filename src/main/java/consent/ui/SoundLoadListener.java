/*
 * Plays the application's chosen sound once a SoundPool finishes loading, with the application's
 * maxVolume on both channels.
 */
package consent.ui;

import android.media.SoundPool;

import com.pelrivex.ICSE_Class_7.MainMyApplication;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener
{
	public final MainMyApplication application;

	@Override
	public final void onLoadComplete(SoundPool pool, int sampleId, int status)
	{
		MainMyApplication application = this.application;

		SoundPool soundPool = application.soundPool;
		int soundId = application.soundId;
		float leftVolume;
		float rightVolume;
		leftVolume = rightVolume = application.maxVolume;
		// Plays the application's soundId rather than the sampleId just loaded, and ignores
		// status. The arguments are priority 1, no loop and rate 1.0.
		soundPool.play(soundId, leftVolume, rightVolume, 1, 0, 1.0f);
	}

	public SoundLoadListener(MainMyApplication application)
	{
		super();
		this.application = application;
	}
}
