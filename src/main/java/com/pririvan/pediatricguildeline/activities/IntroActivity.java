package com.pririvan.pediatricguildeline.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. It starts MainActivity and stays beneath it, so that MainActivity.onBackPressed can
 * bring it back with the "EXIT" extra, which finishes it and leaves the app.
 */
public class IntroActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
    }
}
