/*
 * Drives the paid-activation flow under Robolectric: locked chapters on the home screen, the
 * payment screen round trip, and the "Activate" preference. The static paid field of ZarinPal is
 * set through reflection to choose what the gateway reports, and the @After hook resets it to
 * false so one test cannot leak into the next. payRoundTrip taps pay, checks that the intent it
 * starts resolves back to ZarinPalActivity, and then launches that activity with that intent as
 * the gateway's return.
 */
package com.pririvan.pediatricguildeline;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.activities.MainActivity;
import com.pririvan.pediatricguildeline.activities.TitleActivity;
import com.pririvan.pediatricguildeline.activities.ZarinPalActivity;
import com.pririvan.pediatricguildeline.classes.G;
import com.zarinpal.ewallets.purchase.ZarinPal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /** Only tests switch the billing stand-in to paid. */
    private static void setGatewayPaid(boolean paid) throws Exception {
        // The field is static, so set takes null as the target object, and every later ZarinPal
        // call in the same process sees the new value.
        Field field = ZarinPal.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    @After
    public void unpaid() throws Exception {
        setGatewayPaid(false);
    }

    private static View chapter(MainActivity main, int index) {
        // Chapters are the scroll's children in display order, and each child holds its tappable
        // view under R.id.button.
        return ((LinearLayout) main.findViewById(R.id.scroll)).getChildAt(index).findViewById(R.id.button);
    }

    /** Taps pay and follows the gateway's return URI back into ZarinPalActivity. */
    private static void payRoundTrip() {
        ZarinPalActivity payment = Robolectric.buildActivity(ZarinPalActivity.class).setup().get();
        payment.findViewById(R.id.btnPayment).performClick();
        Intent back = shadowOf(payment).getNextStartedActivity();
        // The return intent must resolve through the manifest's intent filters to
        // ZarinPalActivity, or the second half of the round trip would have no screen to land on.
        assertEquals(ZarinPalActivity.class.getName(),
                payment.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        Robolectric.buildActivity(ZarinPalActivity.class, back).setup();
    }

    @Test
    public void unactivatedHomeOpensOnlyTheFirstChapterAndOffersPayment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        chapter(main, 0).performClick();
        Intent title = shadowOf(main).getNextStartedActivity();
        assertEquals(TitleActivity.class.getName(), title.getComponent().getClassName());
        assertEquals("کودک بدحال", title.getStringExtra("TitleChapter"));

        // A locked chapter is drawn at half opacity. Tapping it starts no activity and shows the
        // snackbar, and the main looper is idled first so that queued work has run.
        assertEquals(0.5f, chapter(main, 1).getAlpha(), 0f);
        chapter(main, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView snackbar = main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("برنامه فعالسازی نشده است!", snackbar.getText().toString());

        main.findViewById(R.id.prePayment).performClick();
        assertEquals(ZarinPalActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidOrHandMadeReturnsLeaveTheAppLocked() {
        payRoundTrip();
        assertFalse(G.sharedPreferences.getBoolean("Activate", false));

        // A return URI built by hand with Status=OK still leaves the preference false while the
        // gateway is unpaid, so the status parameter alone does not unlock the app.
        Robolectric.buildActivity(ZarinPalActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("app://zarinpal?Authority=000000000000000000000000000000000000&Status=OK"))).setup();
        assertFalse(G.sharedPreferences.getBoolean("Activate", false));
    }

    @Test
    public void verifiedPaymentUnlocksEveryChapter() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // paid is switched on before the round trip. home is paused here so that its later resume
        // is what must show the unlocked state.
        setGatewayPaid(true);
        home.pause();
        payRoundTrip();
        assertTrue(G.sharedPreferences.getBoolean("Activate", false));

        MainActivity main = home.resume().get();
        // Once the app is activated, all 16 chapters are drawn at full opacity and the payment
        // button is gone.
        for (int i = 0; i < 16; i++) {
            assertEquals(1f, chapter(main, i).getAlpha(), 0f);
        }
        assertEquals(View.GONE, main.findViewById(R.id.prePayment).getVisibility());
        // Index 5 was locked before payment, so opening TitleActivity from it proves the unlock
        // took effect.
        chapter(main, 5).performClick();
        assertEquals("خون / آنکولوژی", shadowOf(main).getNextStartedActivity().getStringExtra("TitleChapter"));
    }
}
