package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Starts every activity that the manifest declares. Each screen's banner asks for an ad, and on
 * each page an arrow is bound exactly where its neighbour is declared, opens that neighbour, and
 * Share opens the chooser over an image content Uri.
 */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    /** FileProvider keeps its roots in a static map; each test has its own external cache. */
    @Before
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void everyDeclaredActivityStartsAndEveryArrowOpensItsNeighbour() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        String prefix = getClass().getPackage().getName() + ".A";
        Set<Integer> pages = new TreeSet<>();
        for (ActivityInfo info : declared) {
            if (info.name.startsWith(prefix)) {
                pages.add(Integer.parseInt(info.name.substring(prefix.length())));
            }
        }
        assertEquals(97, pages.size());

        for (ActivityInfo info : declared) {
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            View banner = activity.findViewById(R.id.adView);
            if (banner != null) {
                assertNotNull(info.name, ReflectionHelpers.getField((AdView) banner, "request"));
            }
            if (!info.name.startsWith(prefix)) {
                continue;
            }
            int n = Integer.parseInt(info.name.substring(prefix.length()));
            checkArrow(activity, R.id.bn, pages.contains(n + 1) ? n + 1 : 0);
            checkArrow(activity, R.id.bp, pages.contains(n - 1) ? n - 1 : 0);

            activity.findViewById(R.id.bs).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(info.name, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(info.name, "image/*", send.getType());
            assertEquals(info.name, "content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }

    /** The arrow is bound only when target is a page (not 0), and then it opens that page. */
    private static void checkArrow(Activity page, int arrowId, int target) {
        String where = page.getClass().getSimpleName() + " " + page.getResources().getResourceEntryName(arrowId);
        View arrow = page.findViewById(arrowId);
        assertEquals(where, target != 0, arrow != null && arrow.hasOnClickListeners());
        if (target != 0) {
            arrow.performClick();
            assertEquals(where, "A" + target,
                    shadowOf(page).getNextStartedActivity().getComponent().getShortClassName().substring(1));
        }
    }
}
