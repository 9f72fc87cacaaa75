/*
 * Checks the right-side navigation drawer shared by the four drawer screens, and the favorites
 * list it leads to. ENTRIES and ICONS are parallel arrays in the same order as the screens in the
 * first test, so index own is the entry each screen must hide. tapMenu presses the menu button and
 * advances the clock so the slide finishes before the drawer state is read. The favorites test
 * stars titles through PdfActivity, then pauses and resumes one FavoritesActivity so its list is
 * rebuilt from the table.
 */
package com.pririvan.pediatricguildeline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.activities.AboutActivity;
import com.pririvan.pediatricguildeline.activities.CallActivity;
import com.pririvan.pediatricguildeline.activities.FavoritesActivity;
import com.pririvan.pediatricguildeline.activities.MainActivity;
import com.pririvan.pediatricguildeline.activities.PdfActivity;
import com.pririvan.pediatricguildeline.classes.G;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Entry i belongs to screens[i] in the first test, and ICONS[i] is that entry's icon.
     */
    private static final int[] ENTRIES = {R.id.home, R.id.call, R.id.favorites, R.id.about};
    private static final int[] ICONS = {R.id.imgHome, R.id.imgCall, R.id.imgFavv, R.id.imgAbout};

    /** Taps the menu and lets the drawer's slide finish, as the next frames would. */
    private static boolean tapMenu(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.navigation_menu);
        activity.findViewById(R.id.menu).performClick();
        // Opening is animated, so the looper clock moves one second and computeScroll settles the
        // drag. The looper is idled again before isDrawerOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(Gravity.RIGHT);
    }

    private static String started(Activity activity) {
        // Returns the class name of the next activity the screen started, and fails if it started
        // none.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachScreenHidesItsOwnEntryAndTheMenuTogglesTheRightDrawer() {
        Class<?>[] screens = {MainActivity.class, CallActivity.class, FavoritesActivity.class, AboutActivity.class};
        for (int own = 0; own < screens.length; own++) {
            Activity screen = Robolectric.buildActivity(screens[own].asSubclass(Activity.class)).setup().get();
            for (int entry = 0; entry < ENTRIES.length; entry++) {
                // Each screen hides its own entry and icon and shows the other three.
                int visibility = entry == own ? View.GONE : View.VISIBLE;
                assertEquals(visibility, screen.findViewById(ENTRIES[entry]).getVisibility());
                assertEquals(visibility, screen.findViewById(ICONS[entry]).getVisibility());
            }
            // Two taps on the same screen must first open and then close the right drawer.
            assertTrue(tapMenu(screen));
            assertFalse(tapMenu(screen));
        }
    }

    @Test
    public void entriesOpenTheirScreensAndHomeFinishesTheCurrentOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.call).performClick();
        assertEquals(CallActivity.class.getName(), started(main));
        main.findViewById(R.id.favorites).performClick();
        assertEquals(FavoritesActivity.class.getName(), started(main));
        main.findViewById(R.id.about).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.home).performClick();
        Intent home = shadowOf(about).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home from another screen starts MainActivity with only FLAG_ACTIVITY_CLEAR_TOP set, and
        // the current screen finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(about.isFinishing());
    }

    @Test
    public void favoritesListsStarredTitlesInOrderAndDropsUnstarredOnes() {
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        LinearLayout scroll = controller.get().findViewById(R.id.scroll);
        // With an empty Favorites table the list starts with no rows.
        assertEquals(0, scroll.getChildCount());

        for (String title : new String[]{"کروپ", "DKA"}) {
            PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, new Intent().putExtra("Title", title)).setup().get();
            pdf.findViewById(R.id.imgFav).performClick();
        }
        // Pause then resume reruns onResume, which queries the table again and rebuilds the rows
        // in place.
        controller.pause().resume();
        assertEquals(2, scroll.getChildCount());
        // Titles appear in the order they were starred, so the second row holds the second title.
        TextView second = scroll.getChildAt(1).findViewById(R.id.button);
        assertEquals("DKA", second.getText().toString());
        second.performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), open.getComponent().getClassName());
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, open).setup().get();
        assertEquals("DKA.pdf 0 / 1", pdf.getTitle());

        pdf.findViewById(R.id.imgFav).performClick();
        controller.pause().resume();
        // Unstarring from PdfActivity deletes the row. After the next resume only the first title
        // is left, and G.Favorites holds that one entry.
        assertEquals(1, scroll.getChildCount());
        assertEquals("کروپ", ((TextView) scroll.getChildAt(0).findViewById(R.id.button)).getText().toString());
        assertEquals(1, G.Favorites.size());
    }
}
