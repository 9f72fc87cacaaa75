/*
 * Checks DescActivity, which is opened with a "Desc" extra. The tests cover the heading and its
 * size, the hidden treatment button and WebView, the zoom buttons changing the body text one sp
 * per tap, the star adding and deleting a Favorites row, and which title makes the WebView show
 * and load an HTML asset.
 */
package com.pririvan.pediatricguildeline;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.activities.DescActivity;
import com.pririvan.pediatricguildeline.classes.G;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DescActivityTest {

    private static DescActivity open(String desc) {
        return Robolectric.buildActivity(DescActivity.class, new Intent().putExtra("Desc", desc)).setup().get();
    }

    private static float sp(DescActivity activity, int id) {
        TextView text = activity.findViewById(id);
        return text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void showsTheTitleZoomsTheTextAndTogglesItsStar() {
        DescActivity desc = open("کروپ");
        assertEquals("کروپ", ((TextView) desc.findViewById(R.id.name_page)).getText().toString());
        assertEquals(18f, sp(desc, R.id.name_page), 0f);
        assertEquals(View.GONE, desc.findViewById(R.id.btnTreatment).getVisibility());
        assertEquals(View.GONE, desc.findViewById(R.id.webview).getVisibility());

        desc.findViewById(R.id.imgZoomIn).performClick();
        desc.findViewById(R.id.imgZoomIn).performClick();
        // Two zoom-in taps bring both text views to 16sp, and one zoom-out brings the description
        // back to 15sp. Each tap therefore moves the size by 1sp, from a start of 14sp.
        assertEquals(16f, sp(desc, R.id.txtDesc), 0f);
        assertEquals(16f, sp(desc, R.id.txtTreatment), 0f);
        desc.findViewById(R.id.imgZoomOut).performClick();
        assertEquals(15f, sp(desc, R.id.txtDesc), 0f);

        ImageView star = desc.findViewById(R.id.imgFav);
        // This screen's star uses mipmap resources, unlike the drawables checked for PdfActivity,
        // so the resource IDs differ.
        assertEquals(R.mipmap.ic_fav_false, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals(1, G.database.rawQuery("SELECT * FROM Favorites WHERE Title = ?", new String[]{"کروپ"}).getCount());
        assertEquals(R.mipmap.ic_fav_true, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals(0, G.database.rawQuery("SELECT * FROM Favorites", null).getCount());
        assertEquals(R.mipmap.ic_fav_false, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void longTitlesShrinkAndOnlyTheSecondIllChildPageLoadsItsHtml() {
        // A longer title gets the smaller 15sp heading instead of 18sp.
        assertEquals(15f, sp(open("بیست نویسه برای عنوان"), R.id.name_page), 0f);
        // The first ill-child page leaves the WebView with nothing loaded. Only the second page
        // makes it visible and loads its asset HTML.
        assertNull(shadowOf((WebView) open("کودک بدحال").findViewById(R.id.webview)).getLastLoadedUrl());

        WebView webView = open("کودک بدحال دو").findViewById(R.id.webview);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("file:///android_asset/2_/2.htm", shadowOf(webView).getLastLoadedUrl());
    }
}
