/*
 * Checks that the launch intent the package manager resolves from the manifest names MainActivity,
 * then starts MainActivity with that intent and checks that its layout holds the open-app image
 * button, the privacy-policy and share buttons with their labels, and an ad banner.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start here: the manifest's launcher intent opens the start screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherIntentStartsTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw a NullPointerException instead of failing the assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before the views are looked up.
        Activity start = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(start.findViewById(R.id.btnopenapp) instanceof ImageButton);
        assertEquals("Privacy Policy", ((Button) start.findViewById(R.id.btnprivacypolicy)).getText().toString());
        assertEquals("Share App", ((Button) start.findViewById(R.id.btnshare)).getText().toString());
        assertTrue(start.findViewById(R.id.adView) instanceof AdView);
    }
}
