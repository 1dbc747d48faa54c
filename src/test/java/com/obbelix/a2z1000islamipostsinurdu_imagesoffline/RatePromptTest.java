/*
 * Tests the start screen's rate prompt through the preferences file it reads: the install date,
 * the start count, the remind date set by "Later" and the flag set by "Rate now" or "No, thanks".
 * Each test seeds those values, starts MainActivity and checks whether a dialog appeared. Some
 * tests then press a dialog button and start again to see the stored choice take effect.
 * Robolectric gives each test a fresh application, so the preferences begin empty.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start screen's rate prompt: 28 days after install, from the 28th start, 28 days after "later". */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * The L suffix keeps the arithmetic in long: 300 days is 25,920,000,000 ms, which is beyond
     * int range.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Opens the same file name as the prompt in private mode (0), so the values written here are
     * the ones the prompt reads.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("android_rate_pref_file", 0);

    private MainActivity activity;

    /** Starts the start screen and returns the rate dialog that this start showed, if any. */
    private AlertDialog start() {
        // Comparing the dialog count before and after tells a new dialog apart from one an earlier
        // start in the same test left behind. getLatestAlertDialog alone would return that stale
        // dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ShadowDialog.getShownDialogs().size() == shown ? null : ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Each start adds one to the stored count before the check. After storing 26, the next start
     * is the 27th and stays below 28.
     */
    private void installedDaysAgoWithStarts(long days, int starts) {
        preferences.edit().putLong("android_rate_install_date", System.currentTimeMillis() - days * DAY)
                .putInt("android_rate_launch_times", starts).commit();
    }

    private static void choose(AlertDialog prompt, int button) {
        prompt.getButton(button).performClick();
        // Idling runs the button's listener, so its preference write lands before the next start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartStoresTheInstallDateOnceAndCountsEachStart() {
        // With no install date stored, the first start records the current time, so zero days have
        // passed and no dialog shows.
        assertNull(start());
        long installDate = preferences.getLong("android_rate_install_date", 0);
        assertTrue(installDate > 0);
        assertEquals(1, preferences.getInt("android_rate_launch_times", 0));

        assertNull(start());
        // The unchanged date shows it is written only when absent.
        assertEquals(installDate, preferences.getLong("android_rate_install_date", 0));
        assertEquals(2, preferences.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void showsOnlyOnceBothTheDaysAndTheStartsAreReached() {
        // The first two cases each miss one threshold: 27 starts at 28 days, then 28 starts at 27
        // days. The third case meets both.
        installedDaysAgoWithStarts(28, 26);
        assertNull("27th start", start());
        installedDaysAgoWithStarts(27, 27);
        assertNull("27 days after install", start());
        installedDaysAgoWithStarts(28, 27);
        assertNotNull("28th start, 28 days after install", start());
    }

    @Test
    public void laterHidesThePromptForTheRemindInterval() {
        installedDaysAgoWithStarts(30, 40);
        choose(start(), DialogInterface.BUTTON_NEUTRAL);

        assertNull(start());
        // Install age (30 days) and start count (40) are already past their thresholds, so only
        // the remind date decides. 27 days hides the prompt and 28 days shows it.
        preferences.edit().putLong("android_rate_remind_date", System.currentTimeMillis() - 27 * DAY).commit();
        assertNull(start());
        preferences.edit().putLong("android_rate_remind_date", System.currentTimeMillis() - 28 * DAY).commit();
        assertNotNull(start());
    }

    @Test
    public void noStopsThePromptForGood() {
        installedDaysAgoWithStarts(30, 40);
        choose(start(), DialogInterface.BUTTON_NEGATIVE);

        // Even 300 days and 400 starts, far past both thresholds, do not bring back a prompt once
        // it is flagged never to show.
        installedDaysAgoWithStarts(300, 400);
        assertNull(start());
    }

    @Test
    public void rateOpensTheStorePageAndStopsThePromptForGood() {
        installedDaysAgoWithStarts(30, 40);
        choose(start(), DialogInterface.BUTTON_POSITIVE);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=com.obbelix.a2z1000islamipostsinurdu_imagesoffline", store.getDataString());
        // Choosing rate also sets the never-show flag, so the next start shows nothing.
        assertNull(start());
    }
}
