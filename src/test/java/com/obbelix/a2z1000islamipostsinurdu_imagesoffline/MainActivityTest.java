/*
 * Tests the start screen's buttons and its Back handling under Robolectric. Open App must start
 * Home and finish. Privacy Policy must view the link from a string resource. Share App must offer
 * a chooser, and must not crash when starting the chooser fails. Back must show a confirm dialog
 * in which only the positive button finishes the activity.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test object per method, so each test starts from its own freshly set-up
     * MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void openAppStartsHomeAndFinishes() {
        activity.findViewById(R.id.btnopenapp).performClick();

        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyOpensTheLink() {
        activity.findViewById(R.id.btnprivacypolicy).performClick();

        // getNextStartedActivity returns and removes the latest intent the activity started, or
        // null if it started none.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.privacypolicylink), view.getDataString());
    }

    @Test
    public void shareAppOpensChooserWithSubjectAndText() {
        activity.findViewById(R.id.btnshare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Image Posts", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // contains only requires the resource text to appear somewhere in the shared text, so the
        // text may carry more around it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.shareapptext)));
    }

    @Test
    public void shareAppSwallowsAFailureToStartTheChooser() {
        // With activity checks on, no installed activity handles the chooser and startActivity throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.btnshare).performClick();

        // Reaching this line shows the exception never escaped the click handler. The null shows
        // that no start was recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksFirstAndOnlyYesLeaves() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you Want To Exit", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered through the main looper, so idling runs the handler
        // and the dismissal before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Back builds a new dialog, so the latest one is fetched again instead of reusing the
        // dismissed one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
