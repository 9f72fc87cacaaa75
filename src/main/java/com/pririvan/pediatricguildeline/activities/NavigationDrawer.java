/*
 * Sets up the drawer menu inside the given activity's layout. The activity must already have
 * called setContentView with a layout that holds the home, call, favorites and about views and
 * their icons. The entry and icon for the screen being shown are hidden, so a screen never links
 * to itself. Home restarts MainActivity and finishes the caller; the other entries start their
 * activity on top of the current one.
 */
package com.pririvan.pediatricguildeline.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pririvan.pediatricguildeline.R;

public class NavigationDrawer {

    /**
     * Kept so the click listeners can start activities from the screen that built this drawer, and
     * finish it.
     */
    private Activity activity;

    public NavigationDrawer(Activity activity) {

        this.activity = activity;

        if (this.activity instanceof MainActivity) {
            this.activity.findViewById(R.id.home).setVisibility(View.GONE);
            this.activity.findViewById(R.id.imgHome).setVisibility(View.GONE);
        }

        if (this.activity instanceof FavoritesActivity) {
            this.activity.findViewById(R.id.favorites).setVisibility(View.GONE);
            this.activity.findViewById(R.id.imgFavv).setVisibility(View.GONE);
        }

        if (this.activity instanceof CallActivity) {
            this.activity.findViewById(R.id.call).setVisibility(View.GONE);
            this.activity.findViewById(R.id.imgCall).setVisibility(View.GONE);
        }

        if (this.activity instanceof AboutActivity) {
            this.activity.findViewById(R.id.about).setVisibility(View.GONE);
            this.activity.findViewById(R.id.imgAbout).setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden entries; views set to GONE receive no taps, so
        // those listeners never fire.
        this.activity.findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawer.this.activity.startActivity(new Intent(NavigationDrawer.this.activity, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in
                // the task, and finish removes this screen too, so pressing back from home does
                // not return here.
                NavigationDrawer.this.activity.finish();
            }
        });

        this.activity.findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawer.this.activity.startActivity(new Intent(NavigationDrawer.this.activity, CallActivity.class));
            }
        });

        this.activity.findViewById(R.id.favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawer.this.activity.startActivity(new Intent(NavigationDrawer.this.activity, FavoritesActivity.class));
            }
        });

        this.activity.findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawer.this.activity.startActivity(new Intent(NavigationDrawer.this.activity, AboutActivity.class));
            }
        });
    }
}
