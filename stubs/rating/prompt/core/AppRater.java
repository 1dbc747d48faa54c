package rating.prompt.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Replacement for a rate-prompt library that no registry serves, written from the app's calls:
 * one shared instance holds the thresholds, and the rate dialog shows once all of them are met.
 */
public final class AppRater {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static AppRater instance;

    public Context context;
    /** Days since the install date before the prompt may show. */
    public int installDays;
    /** Starts counted before the prompt may show. */
    public int launchTimes;
    /** Days since the user chose "later" before the prompt shows again. */
    public int remindInterval;

    private AppRater() {
    }

    public static AppRater with(Context context) {
        if (instance == null) {
            instance = new AppRater();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static void showRateDialogIfMeetsConditions(final Activity activity) {
        AppRater rater = with(activity);
        SharedPreferences preferences = RatePreferences.getPreferences(activity);
        if (preferences.getBoolean(RatePreferences.KEY_NEVER_SHOW, false)
                || RatePreferences.getLaunchTimes(activity) < rater.launchTimes
                || !daysPassed(preferences.getLong(RatePreferences.KEY_INSTALL_DATE, 0), rater.installDays)
                || !daysPassed(preferences.getLong(RatePreferences.KEY_REMIND_DATE, 0), rater.remindInterval)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                    neverShowAgain(activity);
                })
                .setNeutralButton("Later", (dialog, which) -> RatePreferences.getPreferencesEditor(activity)
                        .putLong(RatePreferences.KEY_REMIND_DATE, System.currentTimeMillis()).apply())
                .setNegativeButton("No, thanks", (dialog, which) -> neverShowAgain(activity))
                .show();
    }

    private static boolean daysPassed(long since, int days) {
        return System.currentTimeMillis() - since >= days * DAY_MILLIS;
    }

    private static void neverShowAgain(Context context) {
        RatePreferences.getPreferencesEditor(context).putBoolean(RatePreferences.KEY_NEVER_SHOW, true).apply();
    }
}
