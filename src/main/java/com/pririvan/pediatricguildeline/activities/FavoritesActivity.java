/*
 * Lists the titles saved in the Favorites table of G.database as one inflated button per row, and
 * opens PdfActivity with the tapped title in the "Title" extra. onCreate sets up the toolbar, the
 * right-side drawer toggle and the NavigationDrawer, and keeps the scroll container. onResume
 * refills the shared G.Favorites list from the table and rebuilds the buttons from that list.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.G;
import com.pririvan.pediatricguildeline.classes.StructNoteFavorites;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lists the titles stored in the Favorites table; a tap opens the title's PDF.
 */
public class FavoritesActivity extends AppCompatActivity {

    /**
     * Holds the title buttons; it is found in onCreate, then emptied and refilled on each
     * onResume.
     */
    private LinearLayout scroll;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        G.currentActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        final DrawerLayout drawer = findViewById(R.id.navigation_menu);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(Gravity.RIGHT);
                }
            }
        });
        new NavigationDrawer(G.currentActivity);
        scroll = findViewById(R.id.scroll);
    }

    @Override
    protected void onResume() {
        // Rebuilt on every return, so a title unstarred in PdfActivity is gone from the list.
        super.onResume();
        // G.Favorites is shared static state, so it is cleared before the query; without this,
        // each resume would append the rows again and every button would appear twice.
        G.Favorites.clear();
        // The query has no ORDER BY. An empty table leaves both the list and the screen with no
        // rows.
        Cursor cursor = G.database.rawQuery("SELECT ID, Title FROM Favorites", null);
        while (cursor.moveToNext()) {
            StructNoteFavorites favorite = new StructNoteFavorites();
            favorite.id = cursor.getInt(0);
            favorite.title = cursor.getString(1);
            G.Favorites.add(favorite);
        }
        cursor.close();

        // Old buttons are removed before one new button is added for each favorite.
        scroll.removeAllViews();
        for (final StructNoteFavorites favorite : G.Favorites) {
            // Inflated with attachToRoot false; addView at the end of the loop attaches it after
            // its text, listener and style are set.
            View v = G.layoutinflater.inflate(R.layout.control, scroll, false);
            TextView button = v.findViewById(R.id.button);
            button.setText(favorite.title);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own final favorite. Only the title is passed on,
                    // not the ID.
                    startActivity(new Intent(FavoritesActivity.this, PdfActivity.class).putExtra("Title", favorite.title));
                }
            });
            button.setBackgroundResource(R.mipmap.btn_into);
            // A new Typeface is created from the asset for every button on every resume.
            button.setTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf"));
            button.setTextSize(18);
            scroll.addView(v);
        }
    }
}
