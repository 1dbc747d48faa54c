/*
 * Drives the Home list screen under Robolectric. A click on a list row must start the page
 * activity that opens that row's block, with a slide-in animation. Back must start Exit, which
 * finishes itself during its own setup.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new test object for each test method, so each test gets its own freshly set-up
     * Home.
     */
    private final Home home = Robolectric.buildActivity(Home.class).setup().get();

    @Test
    public void eachOfThe31LabelsOpensTheFirstPageOfItsBlock() {
        ListView list = home.findViewById(R.id.listview);
        assertEquals(31, list.getAdapter().getCount());

        for (int position = 0; position < 31; position++) {
            // getNextStartedActivity on the next line removes the intent it returns, so each pass
            // of the loop sees only the activity its own click started.
            list.performItemClick(null, position, position);
            // Blocks are 30 pages wide and numbered from 1: row 0 opens A1, row 1 opens A31 and
            // row 30 opens A901.
            assertEquals(getClass().getPackage().getName() + ".A" + (30 * position + 1),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void backStartsExitWhichClosesTheApp() {
        home.onBackPressed();

        assertEquals(Exit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Exit is built on its own to show that it finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(Exit.class).setup().get().isFinishing());
    }
}
