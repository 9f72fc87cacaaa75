/*
 * Walks the whole chapter tree through TitleActivity and PdfActivity, then checks the favorites
 * star and a title that has no PDF. lists() maps each title that opens a list to its expected
 * array. The walk starts from every entry in parts_items and goes breadth first: titles whose
 * items open another TitleActivity are queued, and each leaf is opened in a PdfActivity. A leaf
 * counts as loaded when its window title is the asset name followed by "0 / 1".
 */
package com.pririvan.pediatricguildeline;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.activities.PdfActivity;
import com.pririvan.pediatricguildeline.activities.TitleActivity;
import com.pririvan.pediatricguildeline.classes.Array;
import com.pririvan.pediatricguildeline.classes.G;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    /**
     * TitleActivity does not list these parts: it finishes at once and opens the part's PDF
     * directly, so they need no entry in lists().
     */
    private static final List<String> FORWARDED = Arrays.asList("مقدمه", "کودک بدحال", "مسمومیت با متادون", "پیوست ها");

    private static Map<String, String[]> lists() {
        Map<String, String[]> lists = new HashMap<>();
        // The arrays are paired one by one, in parts_items order, with the parts that are not
        // forwarded. Index 11 therefore gives the twelfth such part chapter12_items, and index 12
        // gives the thirteenth chapter11_items. Any change to parts_items must shift this array
        // with it.
        String[][] chapters = {Array.chapter0_items, Array.chapter1_items, Array.chapter2_items, Array.chapter3_items,
                Array.chapter4_items, Array.chapter5_items, Array.chapter6_items, Array.chapter7_items,
                Array.chapter8_items, Array.chapter9_items, Array.chapter10_items, Array.chapter12_items, Array.chapter11_items};
        int chapter = 0;
        for (String part : Array.parts_items) {
            if (!FORWARDED.contains(part)) {
                lists.put(part, chapters[chapter++]);
            }
        }
        // Sub-lists reached from items, rather than from parts_items, are added by name.
        lists.put("یک تا سه ماهگی", Array.chapter1To3);
        lists.put("سه تا سی و شش ماهگی", Array.chapter3To6);
        lists.put("سلولیت", Array.chapter_Sepises);
        return lists;
    }

    private static PdfActivity openPdf(Intent intent) {
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    private static int favoriteIcon(PdfActivity pdf) {
        // Robolectric's shadow reports which drawable resource the star ImageView was last given.
        return shadowOf(((ImageView) pdf.findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId();
    }

    private static float sp(LinearLayout scroll, int index) {
        TextView button = scroll.getChildAt(index).findViewById(R.id.button);
        // Dividing the pixel size by scaledDensity gives back the sp value passed to setTextSize.
        // For example, 18sp at scaledDensity 2 is 36px, which reads back as 18.
        return button.getTextSize() / button.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Follows every chapter of parts_items through its lists and sub-lists to each PDF it opens. */
    @Test
    public void everyChapterListsItsItemsAndEveryLeafOpensItsPdf() {
        Map<String, String[]> lists = lists();
        ArrayDeque<String> titles = new ArrayDeque<>(Arrays.asList(Array.parts_items));
        int pdfs = 0;
        while (!titles.isEmpty()) {
            String title = titles.poll();
            TitleActivity activity = Robolectric.buildActivity(TitleActivity.class,
                    new Intent().putExtra("TitleChapter", title)).setup().get();
            assertEquals(title, ((TextView) activity.findViewById(R.id.name_page)).getText().toString());
            LinearLayout scroll = activity.findViewById(R.id.scroll);
            if (FORWARDED.contains(title)) {
                // For a forwarded part, the activity must already be finishing, and the intent it
                // started must open that part's own PDF.
                assertTrue(activity.isFinishing());
                assertEquals(title + ".pdf 0 / 1", openPdf(shadowOf(activity).getNextStartedActivity()).getTitle());
                pdfs++;
                continue;
            }
            String[] items = lists.get(title);
            // If a listing title has no expected array, the test fails with the title as its
            // message.
            assertNotNull(title, items);
            assertEquals(items.length, scroll.getChildCount());
            for (int i = 0; i < items.length; i++) {
                scroll.getChildAt(i).findViewById(R.id.button).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Each tap either opens another TitleActivity, whose title joins the queue, or
                // opens a PdfActivity for a leaf.
                if (next.getComponent().getClassName().equals(TitleActivity.class.getName())) {
                    assertEquals(items[i], next.getStringExtra("TitleChapter"));
                    titles.add(items[i]);
                } else {
                    assertEquals(items[i] + ".pdf 0 / 1", openPdf(next).getTitle());
                    pdfs++;
                }
            }
            // A few lists give some rows other text sizes; the expected sp values are checked by
            // row index.
            if (title.equals("غدد / متابولیک")) {
                assertEquals(Arrays.asList(18f, 14f, 14f, 12f), Arrays.asList(sp(scroll, 5), sp(scroll, 6), sp(scroll, 7), sp(scroll, 8)));
            } else if (title.equals("نفرولوژی / آب و الکترولیت")) {
                assertEquals(Arrays.asList(18f, 14f), Arrays.asList(sp(scroll, 5), sp(scroll, 6)));
            } else if (title.equals("بیماری های ریوی")) {
                assertEquals(Arrays.asList(15f, 18f), Arrays.asList(sp(scroll, 0), sp(scroll, 1)));
            } else if (title.equals("داروهای رایج")) {
                assertEquals(16f, sp(scroll, 0), 0f);
            }
        }
        // This total counts every PDF opened, forwarded parts included, so adding or removing a
        // leaf anywhere changes it.
        assertEquals(77, pdfs);
    }

    @Test
    public void starTogglesTheTitleInFavoritesAndIsRememberedOnReopening() {
        Intent intent = new Intent().putExtra("Title", "کروپ");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals(R.drawable.ic_fav_false, favoriteIcon(pdf));

        pdf.findViewById(R.id.imgFav).performClick();
        // One tap inserts exactly one row for the title, and a fresh PdfActivity for the same
        // title reads that row and shows the star as set.
        assertEquals(1, G.database.rawQuery("SELECT * FROM Favorites WHERE Title = ?", new String[]{"کروپ"}).getCount());
        assertEquals(R.drawable.ic_fav_true, favoriteIcon(pdf));
        assertEquals(R.drawable.ic_fav_true, favoriteIcon(Robolectric.buildActivity(PdfActivity.class, intent).setup().get()));

        pdf.findViewById(R.id.imgFav).performClick();
        // The second tap deletes the row. The table is then empty, because this test starred
        // nothing else.
        assertEquals(0, G.database.rawQuery("SELECT * FROM Favorites", null).getCount());
        assertEquals(R.drawable.ic_fav_false, favoriteIcon(pdf));
    }

    @Test
    public void aTitleWithoutAPdfReportsNoPage() {
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, new Intent().putExtra("Title", "ناموجود")).setup().get();
        assertEquals("ناموجود", ((TextView) pdf.findViewById(R.id.titlePage)).getText().toString());
        // With no asset to load, no page callback arrives, so the window title stays the app name
        // while the page text still shows the requested title.
        assertEquals(pdf.getString(R.string.app_name), pdf.getTitle());
    }
}
