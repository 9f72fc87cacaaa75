/*
 * Builds the home screen: a toolbar, a drawer that opens from the right, and a vertical list of
 * chapter buttons made from Array.parts_items. The first listed chapter always opens
 * TitleActivity. Later chapters open it only when the "Activate" preference is true; otherwise
 * they are dimmed and a tap shows a snackbar. onCreate stores this activity in G.currentActivity,
 * wires the drawer through NavigationDrawer and fills the list. onResume then clears and refills
 * the list, so scroll must already be set when it runs.
 */
package com.pririvan.pediatricguildeline.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.Array;
import com.pririvan.pediatricguildeline.classes.G;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity {

    private LinearLayout scroll;
    private TextView prePayment;

    /**
     * Inflates one R.layout.control row for each entry of Array.parts_items, starting at index 1,
     * so entry 0 is never shown. With four entries, rows for indexes 1, 2 and 3 are added. Rows
     * are appended to linearLayout, so the caller must clear it first or the buttons repeat.
     */
    private void showButton(LinearLayout linearLayout) {

        for (int i = 1; i < Array.parts_items.length; i++) {

            final View vg = G.layoutinflater.inflate(R.layout.control, linearLayout, false);
            final TextView button = vg.findViewById(R.id.button);
            // Copied into a final local so each click listener captures its own row's index rather
            // than the loop variable.
            final int index = i;

            // Index 1 is always fully visible. From index 2 on, a row is drawn at half opacity
            // unless "Activate" is true, and prePayment is shown or hidden to match. With only one
            // entry past index 0, prePayment keeps whatever visibility the layout gave it.
            if (i > 1) {
                if (G.sharedPreferences.getBoolean("Activate", false)) {
                    button.setAlpha((float) 1.0);
                    prePayment.setVisibility(View.GONE);
                } else {
                    button.setAlpha((float) 0.5);
                    prePayment.setVisibility(View.VISIBLE);
                }
            }

            button.setText(Array.parts_items[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TitleChapter1", button.getText().toString());

                    Intent intent;

                    if (index > 1) {
                        // The preference is read again at click time, so a row drawn before
                        // activation opens normally once "Activate" has become true.
                        if (G.sharedPreferences.getBoolean("Activate", false)) {
                            intent = new Intent(MainActivity.this, TitleActivity.class);
                        } else {
                            Snackbar.make(findViewById(R.id.content_main), "برنامه فعالسازی نشده است!", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        intent = new Intent(MainActivity.this, TitleActivity.class);
                    }
                    // TitleActivity gets the button's label under "TitleChapter", so the visible
                    // label text itself identifies the chapter.
                    intent.putExtra("TitleChapter", button.getText().toString());
                    startActivity(intent);
                }
            });
            button.setTextSize(19);

            Typeface font = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf");
            button.setTypeface(font);
            linearLayout.addView(vg);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, starts IntroActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // the "EXIT" extra. It then turns off the transition animation and finishes this activity.
        Intent intent = new Intent(getApplicationContext(), IntroActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // NavigationDrawer is built from G.currentActivity further down, so this must point at
        // this activity before that call.
        G.currentActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The layout direction is forced to left-to-right on API 17 and up, the first level that
        // has setLayoutDirection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        prePayment = findViewById(R.id.prePayment);
        prePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(G.currentActivity, ZarinPalActivity.class));
            }
        });

        final DrawerLayout drawer = findViewById(R.id.navigation_menu);
        ImageView menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the right-edge drawer: if it is open, all drawers close; otherwise it
                // opens.
                if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(Gravity.RIGHT);
                }
            }
        });
        new NavigationDrawer(G.currentActivity);

        scroll = findViewById(R.id.scroll);
        // On first start, onResume runs right after onCreate and clears and rebuilds this first
        // fill.
        showButton(scroll);
    }

    @Override
    protected void onResume() {
        // Rebuilding here makes a change to "Activate", for example after returning from
        // ZarinPalActivity, show up on the buttons.
        super.onResume();
        scroll.removeAllViews();
        showButton(scroll);
    }
}
