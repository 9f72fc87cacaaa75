/*
 * Sends each verify broadcast action through the application and checks the toast its receiver
 * shows: the code and the description joined by a newline. The main looper is idled so the
 * receiver runs before the toast is read. A broadcast with no extras shows the text null for both
 * values and does not fail.
 */
package com.pririvan.pediatricguildeline;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    private String toastAfter(Intent broadcast) {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bothVerifyResponsesReachTheirReceiversAndShowCodeAndDescription() {
        assertEquals("100\nok", toastAfter(new Intent("VerifyResponse")
                .putExtra("verify_code", "100").putExtra("verify_description", "ok")));
        assertEquals("-1\nfailed", toastAfter(new Intent("UVerifyResponse")
                .putExtra("verify_code", "-1").putExtra("verify_description", "failed")));
        assertEquals("null\nnull", toastAfter(new Intent("VerifyResponse")));
    }
}
