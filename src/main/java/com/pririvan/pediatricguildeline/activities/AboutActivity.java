/*
 * Shows the about layout under a toolbar with its title hidden, and lets the menu button open or
 * close a drawer on the right. The activity stores itself in G.currentActivity first, and the
 * NavigationDrawer built at the end of onCreate receives that same instance.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.G;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Drawer screen that shows what the app is, from strings.xml.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so G.currentActivity already points here when the
        // drawer is built below.
        G.currentActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        final DrawerLayout drawer = findViewById(R.id.navigation_menu);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap opens the right-hand drawer and the next tap closes it, because the
                // click checks which state the drawer is in.
                if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(Gravity.RIGHT);
                }
            }
        });
        new NavigationDrawer(G.currentActivity);
    }
}
