/*
 * Follows the launcher path. The package's launch intent must name IntroActivity, the intent it
 * starts opens MainActivity with 16 chapter buttons, and back must send the exit intent that
 * closes IntroActivity.
 */
package com.pririvan.pediatricguildeline;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.activities.IntroActivity;
import com.pririvan.pediatricguildeline.activities.MainActivity;
import com.pririvan.pediatricguildeline.classes.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does and follows it to the home screen, which it prints. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheHomeScreenAndBackLeavesTheApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pririvan.pediatricguildeline");
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();

        Intent home = shadowOf(intro).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        LinearLayout scroll = main.findViewById(R.id.scroll);
        assertEquals(16, scroll.getChildCount());
        StringBuilder screen = new StringBuilder("Home screen:");
        for (int i = 0; i < 16; i++) {
            CharSequence text = ((TextView) scroll.getChildAt(i).findViewById(R.id.button)).getText();
            // The home list starts at parts_items[1], so the first part has no home button and row
            // i shows part i + 1.
            assertEquals(Array.parts_items[i + 1], text);
            screen.append(" [").append(text).append(']');
        }
        System.out.println(screen);
        // IntroActivity keeps running under MainActivity after starting it.
        assertFalse(intro.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Back finishes MainActivity and restarts IntroActivity with only CLEAR_TOP set. Built
        // from that intent, IntroActivity finishes without starting anything, because it finishes
        // only when the EXIT extra is set.
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags());
        IntroActivity closing = Robolectric.buildActivity(IntroActivity.class, exit).setup().get();
        assertTrue(closing.isFinishing());
        assertNull(shadowOf(closing).getNextStartedActivity());
    }
}
