/*
 * Turns a received broadcast's verify code and description extras into one two-line message shown
 * briefly as a toast.
 */
package com.pririvan.pediatricguildeline.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receiver for Verify response action
 */
public class VerifyResponseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String verify_code       = intent.getStringExtra("verify_code");
        String verify_description = intent.getStringExtra("verify_description");
        // Absent extras appear here as the literal "null".
        String message = verify_code + "\n" + verify_description;

        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // makeText only builds the toast; nothing is displayed until show() is called.
        toast.show();
    }
}
