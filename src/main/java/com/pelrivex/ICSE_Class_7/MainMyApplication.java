/*
 * Application object that holds state every screen reads and writes through getApplication(): the
 * chosen subject, mode, chapter, option type and current title. On start it reads the music
 * stream's maximum volume, creates a sound pool with a load listener, and loads the MoreAPPS and
 * SOUND flags from default shared preferences. Screens must set subject and chapterId before
 * loadTitle, and chapterKey before isLevelDone, because both build their lookup keys from those
 * fields.
 */
package com.pelrivex.ICSE_Class_7;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import consent.ui.SoundLoadListener;

public class MainMyApplication extends Application {
    public final int maxLevels = 100;// so much levels maximum
    public String currentTitle;// to display the display current/last opened mode level
    public boolean soundEnabled = true;
    public String chapterKey = "Level1";// Mode+Level
    /**
     * Written by b_scr_lessons.OpenOption from the tapped view's tag and by c_scr_options.OpenQuiz
     * from the chapter tag.
     */
    public String optionType; //"ptr" "LQA" "SQA" == PTR, level, specific. Defines operation for activitys
    // assigned in Options window, needed for next screens
    public int levelCount = 10;// 10, needed for menulevels
    public float maxVolume;// for sound

    /**
     * Set by the menu screen from the tapped subject tag and by the lesson screens from mode and
     * chapter taps; loadTitle joins subject and chapterId.
     */
    public String subject = "physics", mode = "learn", chapterId = "1";//Mode and level,, used in options window
    public SoundPool soundPool;
    public int soundId;
    public int coins;// saved by the quiz under "Conis"
    public boolean moreAppsEnabled = true;

    @Override
    public final void onCreate() {
        super.onCreate();

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Pool of up to 10 simultaneous streams on the music stream; a quality argument of 0 is
        // the default.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));

        loadMoreappStatus();
    }

    /**
     * Both flags default to true when no value has been stored yet; a_scr_menu writes MoreAPPS
     * back when back is pressed while online.
     */
    void loadMoreappStatus() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = settings.edit();
        moreAppsEnabled = settings.getBoolean("MoreAPPS", true);
        soundEnabled = settings.getBoolean("SOUND", true);
    }

    public final String loadTitle() {
        String specification = subject + chapterId;//OPTION+chapter
        // Builds a string resource name such as "physics1" from subject "physics" and chapterId
        // "1"; getIdentifier returns 0 when no such string exists, and getString then throws
        // Resources.NotFoundException.
        @SuppressLint("DiscouragedApi") int titleId = getResources().getIdentifier(specification, "string", getPackageName());
        currentTitle = getResources().getString(titleId);
        return currentTitle;
    }

    /**
     * With chapterKey "Level1" and level "3" the stored key is "Level1-3"; a level never marked
     * done reads as false.
     */
    public final boolean isLevelDone(String level) {
        String key = chapterKey + "-" + level;//level and levelnumber combine as key
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        return settings.getBoolean(key, false);
    }

    /**
     * Only six chapter keys map to a title; any other key changes chapterKey but leaves
     * currentTitle as it was.
     */
    public final void setChapter(String chap) {
        chapterKey = chap;
        if (chapterKey.equals("chemical_reaction")) {
            currentTitle = "Chemical Reactions";
        } else if (chapterKey.equals("acid_base")) {
            currentTitle = "Acids, Bases and Salts";
        } else if (chapterKey.equals("carbon_compound")) {
            currentTitle = "Carbon and its Compounds";
        } else if (chapterKey.equals("metals_nonmetal")) {
            currentTitle = "Metals and Non-Metals";
        } else if (chapterKey.equals("periodic_class")) {
            currentTitle = "Periodic Classification Of Elements";
        } else if (chapterKey.equals("natural_resources")) {
            currentTitle = "Natural Resources";
        }
    }
}
