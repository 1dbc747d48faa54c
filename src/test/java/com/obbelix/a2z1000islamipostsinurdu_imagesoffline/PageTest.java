/*
 * Tests one image page, A305, under Robolectric. The page must show a bitmap, start A306 or A304
 * from its next and previous buttons with the matching slide animation, and return to Home on
 * Back. Share must write the image as a PNG into the external cache and offer it in a chooser
 * through a FileProvider content Uri. Every click finishes the page, so each navigation check
 * builds a new page.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

/** A first-commit page, A305: its image, its arrows, Back and Share. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /** FileProvider keeps its roots in a static map; each test has its own external cache. */
    @Before
    public void forgetFileProviderRoots() {
        // sCache is private, so it is reached by reflection. Without clearing it, a Uri lookup
        // could resolve files against a directory left from an earlier test.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static A305 page() {
        return Robolectric.buildActivity(A305.class).setup().get();
    }

    /**
     * Removes the page's next started intent, checks its target and the pending enter animation,
     * and expects the page to be finishing.
     */
    private static void assertOpens(A305 page, Class<?> target, int enterAnimation) {
        assertEquals(target.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(enterAnimation, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void showsItsImageAndMovesToItsNeighboursAndHome() {
        A305 page = page();
        // A BitmapDrawable shows that an actual image was set, not an empty view.
        assertTrue(((ImageView) page.findViewById(R.id.iv)).getDrawable() instanceof BitmapDrawable);
        page.findViewById(R.id.bn).performClick();
        assertOpens(page, A306.class, R.anim.slide_in_right);

        // A fresh page is needed because the previous one is finishing and its started intent has
        // already been taken.
        page = page();
        page.findViewById(R.id.bp).performClick();
        assertOpens(page, A304.class, R.anim.slide_in_left);

        page = page();
        page.onBackPressed();
        assertOpens(page, Home.class, R.anim.slide_in_left);
    }

    @Test
    public void shareWritesTheImageAndOpensTheChooser() throws Exception {
        A305 page = page();
        page.findViewById(R.id.bs).performClick();

        File file = new File(page.getExternalCacheDir(), "Image Posts.png");
        // Decoding shows the file holds a real image. The same width is checked again through the
        // Uri at the end.
        assertEquals(64, BitmapFactory.decodeFile(file.getPath()).getWidth());
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The chosen app gets a content Uri it is allowed to read, not a file path
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without the read-grant flag, the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading back through the content resolver proves the provider maps the Uri onto the
        // cache file written above.
        assertEquals(64, BitmapFactory.decodeStream(page.getContentResolver().openInputStream(stream)).getWidth());
    }
}
