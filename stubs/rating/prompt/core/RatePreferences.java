package rating.prompt.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Replacement for a rate-prompt library that no registry serves, written from the app's calls:
 * the preferences file that holds the prompt's install date, launch count and the user's choices.
 */
public final class RatePreferences {
    static final String PREF_FILE_NAME = "android_rate_pref_file";
    static final String KEY_INSTALL_DATE = "android_rate_install_date";
    static final String KEY_LAUNCH_TIMES = "android_rate_launch_times";
    /** When the user last chose "later". */
    static final String KEY_REMIND_DATE = "android_rate_remind_date";
    /** Set once the user chose "rate" or "no": the prompt never shows again. */
    static final String KEY_NEVER_SHOW = "android_rate_never_show";

    private RatePreferences() {
    }

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static int getLaunchTimes(Context context) {
        return getPreferences(context).getInt(KEY_LAUNCH_TIMES, 0);
    }
}
