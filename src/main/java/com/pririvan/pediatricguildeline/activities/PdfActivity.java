/*
 * Shows one PDF from the app assets, chosen by the "Title" extra, and lets the user add or remove
 * that title in the Favorites table. The title string serves both as the asset name, with ".pdf"
 * appended, and as the key stored in Favorites; the key is read back from titlePage's text.
 * onCreate loads the document and then sets the favorite icon from a lookup on the title. The
 * icon's listener flips both the stored row and the icon on each tap, and onPageChanged keeps
 * pageNumber and the window title up to date.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.G;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PdfActivity extends AppCompatActivity implements OnPageChangeListener {

    private PDFView pdfView;
    private TextView titlePage;
    private TextView Page;
    ImageView favoriteIcon;
    private String pdfName = "";
    /**
     * Page the viewer opens on; onPageChanged overwrites it as the user scrolls.
     */
    private Integer pageNumber = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pdfView = findViewById(R.id.pdfView);
        titlePage = findViewById(R.id.titlePage);
        Page = findViewById(R.id.Page);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            titlePage.setText(extras.getString("Title"));
            // Titles of 38 characters or more are shrunk to text size 18; shorter ones keep the
            // size from the layout.
            if (extras.getString("Title").length() >= 38) {
                titlePage.setTextSize(18);
            }
            // A title of "Growth" loads the asset "Growth.pdf", so a file with exactly that name
            // must exist under assets.
            pdfName = extras.getString("Title") + ".pdf";
            Log.e("pdfName", extras.getString("Title") + ".pdf");
            pdfView.fromAsset(pdfName)
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .spacing(18) // in dp
                    .swipeHorizontal(false)
                    .load();
        }

        favoriteIcon = findViewById(R.id.imgFav);
        favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match means the title is already a favorite, so the tap deletes its row and
                // shows the empty icon. Otherwise one row is inserted and the filled icon is
                // shown. The title is passed as a bound argument in both statements.
                Cursor c = G.database.rawQuery("Select * from Favorites where Title Like ?",
                        new String[]{titlePage.getText().toString()});
                Log.e("cursor", c.getCount() + "");

                if (c.getCount() > 0) {
                    Log.e("imgFav", "ic_fav_false");
                    favoriteIcon.setImageResource(R.drawable.ic_fav_false);

                    G.database.delete("Favorites", "Title LIKE ?",
                            new String[]{titlePage.getText().toString()});
                } else {
                    G.database.execSQL("INSERT INTO Favorites (Title) VALUES (?)",
                            new Object[]{titlePage.getText().toString()});
                    favoriteIcon.setImageResource(R.drawable.ic_fav_true);
                    Log.e("imgFav", "ic_fav_true");
                }
                c.close();
            }
        });

        // Sets the starting icon with an exact-match lookup. Without extras, titlePage still holds
        // the layout's text, and that is what gets queried.
        Cursor cursor = G.database.rawQuery("Select * from Favorites where Title=?",
                new String[]{titlePage.getText().toString()});
        Log.e("cursor", cursor.getCount() + "");

        if (cursor.getCount() > 0) {
            favoriteIcon.setImageResource(R.drawable.ic_fav_true);
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_fav_false);
        }
        cursor.close();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        setTitle(pdfName + " " + page + " / " + pageCount);
    }


}
