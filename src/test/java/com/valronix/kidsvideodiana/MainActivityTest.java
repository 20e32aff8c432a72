/*
 * Robolectric tests of the main screen's grid. It must show the five channels in order, each with
 * a title and a thumbnail drawable. The adapter must rebind a passed-in cell to another position.
 * A click on a cell must start that channel's list screen, with the clicked position as the "url"
 * int extra.
 */
package com.valronix.kidsvideodiana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static GridView showGrid(MainActivity activity) {
        // Runs the main looper's pending work, such as the fragment commit from
        // MainActivity.onCreate, so the grid is in place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.gridview);
    }

    @Test
    public void gridShowsTheFiveChannelsWithThumbnails() {
        GridView grid = showGrid(Robolectric.buildActivity(MainActivity.class).setup().get());

        String[] names = {"Ryan Toys", "Diana Show", "CKN Toys", "Vlad & Nikita", "Nastya Vlog"};
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.title_view)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.thumbnail)).getDrawable());
        }
        // Passing cell 0 as convertView checks that a reused view is rebound to position 1's title
        // rather than left showing position 0.
        View recycled = grid.getAdapter().getView(1, grid.getChildAt(0), grid);
        assertEquals(names[1], ((TextView) recycled.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void clickOnACellOpensItsChannelWithThePosition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = showGrid(activity);

        // Follows the order of names in the first test: position 3 opens the base class
        // ShowVideoListFragmentvlnik itself.
        Class<?>[] screens = {ShowVideoListFragment.class, ShowVideoListFragmentDia.class,
                ShowVideoListFragmentckn.class, ShowVideoListFragmentvlnik.class, ShowVideoListFragmentNastya.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, 0);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // A default of -1 makes a missing extra fail even for position 0.
            assertEquals(i, next.getIntExtra("url", -1));
        }
    }
}
