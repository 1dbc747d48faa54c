package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A first-commit page, A305: its image, its arrows, Back and Share. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

    private static A305 page() {
        return Robolectric.buildActivity(A305.class).setup().get();
    }

    private static void assertOpens(A305 page, Class<?> target, int enterAnimation) {
        assertEquals(target.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(enterAnimation, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void showsItsImageAndMovesToItsNeighboursAndHome() {
        A305 page = page();
        assertTrue(((ImageView) page.findViewById(R.id.iv)).getDrawable() instanceof BitmapDrawable);
        page.findViewById(R.id.bn).performClick();
        assertOpens(page, A306.class, R.anim.slide_in_right);

        page = page();
        page.findViewById(R.id.bp).performClick();
        assertOpens(page, A304.class, R.anim.slide_in_left);

        page = page();
        page.onBackPressed();
        assertOpens(page, Home.class, R.anim.slide_in_left);
    }

    @Test
    public void shareWritesTheImageAndOpensTheChooser() {
        A305 page = page();
        page.findViewById(R.id.bs).performClick();

        File file = new File(page.getExternalCacheDir(), "Image Posts.png");
        assertEquals(64, BitmapFactory.decodeFile(file.getPath()).getWidth());
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
