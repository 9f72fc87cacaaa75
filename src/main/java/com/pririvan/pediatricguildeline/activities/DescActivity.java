/*
 * Shows one guideline page whose title arrives in the launching intent's "Desc" extra, inside a
 * toolbar with a right-side navigation drawer. onCreate does all the wiring. It shows the title
 * and, for one specific title, loads a bundled HTML page into a WebView. It hides the treatment
 * panel behind a toggle button, scales the description and treatment text with two zoom buttons,
 * and keeps a favorite flag by adding or removing the title in the Favorites table of the shared
 * G.database. A separate method builds a three-section protocol screen from fixed text, with one
 * show/hide button per section.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.G;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DescActivity extends AppCompatActivity {

    /**
     * Title taken from the intent's "Desc" extra; it stays empty when the activity is started
     * without extras.
     */
    private String pageTitle = "";
    private TextView txtDesc;
    private TextView txtTreatment;
    /**
     * Scroll containers for the description and the treatment text; only Treatment is shown or
     * hidden by btnTreatment.
     */
    private ScrollView Desc;
    private ScrollView Treatment;
    private TextView btnTreatment;
    private ImageView imgFav;
    private ImageView imgZoomIn;
    private ImageView imgZoomOut;
    /**
     * Text size in sp that both zoom buttons apply to txtDesc and txtTreatment; it starts at 14
     * and moves by one per tap.
     */
    private int sizeFont = 14;
    /**
     * Treatment panel toggle; it is false at start, so the first tap on btnTreatment makes the
     * panel visible.
     */
    private boolean isClose;

    // Visibility toggles of the protocol tab's treatment sections
    boolean showTreatment1, showTreatment2, showTreatment3;

    /**
     * Replaces the whole content view with the tab_protochol layout, so views looked up earlier
     * from activity_desc are no longer on screen. The local views shadow the fields of the same
     * names, and only the final ones are captured by the click listeners below.
     */
    private void exception () {
        setContentView(R.layout.tab_protochol);

        TextView btnTreatment;
        final TextView txtDesc;
        final TextView txtTreatment;
        TextView btnTreatment2;
        TextView txtDesc2;
        final TextView txtTreatment2;
        TextView txtTreatmentException;
        TextView txtTreatmentException2;
        TextView txtTreatmentException3;
        TextView btnTreatment3;
        TextView txtDesc3;
        final TextView txtTreatment3;

        // These lookups must follow setContentView, because findViewById searches only the current
        // layout and would return null for views missing from it.
        btnTreatment = findViewById(R.id.btnTreatment1);
        txtDesc = findViewById(R.id.txtDesc1);
        txtTreatment = findViewById(R.id.txtTreatment1);
        btnTreatment2 = findViewById(R.id.btnTreatment2);
        txtDesc2 = findViewById(R.id.txtDesc2);
        txtTreatment2 = findViewById(R.id.txtTreatment2);
        txtTreatmentException = findViewById(R.id.txtTreatmentException);
        txtTreatmentException2 = findViewById(R.id.txtTreatmentException2);
        txtTreatmentException3 = findViewById(R.id.txtTreatmentException3);
        btnTreatment3 = findViewById(R.id.btnTreatment3);
        txtDesc3 = findViewById(R.id.txtDesc3);
        txtTreatment3 = findViewById(R.id.txtTreatment3);

        // Fills three sections with fixed text, each with a description and a collapsible
        // treatment list. The txtTreatmentException views hold extra notes that have no toggle and
        // stay as the layout shows them.
        txtDesc.setText("برخورد با کودک مبتلا به تب در مبحث بعد به طور کامل توضیح داده شده است.\n" +
                "تب بدون کانون (FWLS) :\n" +
                "درجه حرارت معقدی 38 درجه و بالاتر با شروع ناگهانی ، در مدت زمان کمتر از یک هفته و بدون علامت کانونی مشخص ، در کودکان با سن کمتر از 36 ماه.\n" +
                "نوزادان :\n" +
                "پوشش اضافی باید درآورده شود و بعد از 15-30  دقیقه مجدداً درجه حرارت اندازه گیری شود. اگر علیرغم کم کردن پوشش تب ادامه پیدا کند ، نوزاد تب دار در نظر گرفته می شود.\n" +
                "- تمام نوزادان تب دار باید در بیمارستان بستری شوند.");

        txtTreatment.setText("\n1) CVS as routine.\n" +
                "2) CBC – diff – B/C – U/A – U/C – CRP (N)\n" +
                "3) LP (Analyze and culture)\n" +
                "\tدر صورت اسهال\t4) S/E , S/C  \n" +
                "5) C X R\n" +
                "6) Amp Ampicillin\n" +
                "7) Amp Amikacin / Amp Cefotaxime\n" +
                "8) Amp Acyclovir\uf0ae \n" +
                "در صورت بروز تشنج – افت فشار خون – افزایش ترانس آمیناز – پلئومیتوز CSF یا سابقه عفونت هرپس تناسلی در هنگام زایمان مادر شروع آسیکلوویر اندیکاسیون دارد.\n" +
                "9) Chart T Q6h\n" +
                "10) IF T≥38^  \n" +
                "1.Wet Sponge@Drop Acetaminphen\n" +
                "2. drop ×W/ Q6h)");

        txtDesc2.setText("یک تا سه ماهگی :\n" +
                "هرچند که شایع ترین علت تب در این گروه سنی عفونت های ویروسی می باشند اما تب در این گروه سنی همیشه یک عفونت باکتری جدی تلقی می شود :\n" +
                "الف: شیرخوار 3 ماهه و کمتر با ظاهر توکسیک :\n" +
                "- باید در بیمارستان بستری شود.");

        txtTreatment2.setText("\n1) CVS as routine\n" +
                "2) CBC – diff – ESR – CRP – BUN – Cr – Na – K-- B/C –U/A – U/C\n" +
                "3) LP (Analyse – culture)\n" +
                "4) Amp Ampicillin   50 mg/kg/IV/Q\n" +
                "5) Amp Cefotaxim   50 mg/kg/dose/IV/ Q6h\n" +
                "6) If LP \uf0c5 : Amp Vancomycin   15 mg/kg/dose/IV/Q6h\n" +
                "7) C X R \n" +
                "8) Chart  T  Q6h\n" +
                "9) If  T≥38^   :    \n" +
                "1.Wet Sponge\n" +
                "2.Supp Acetaminophen 125 mg ساعت 6 هر\n");

        txtTreatmentException.setText("ب : شیرخوار 3 ماهه و کمتر تب دار با ظاهر خوب :\n" +
                "اگر بیمار همه موارد زیر را داشته باشد ، به نظر نمی رسد که بیماری باکتریال خطرناکی داشته باشد و نیاز به شروع آنتی بیوتیک نیست.\n" +
                "1) سابقه Prematurity و بستری قبلی نداشته باشد.\n" +
                "2) علامتی از عفونت موضعی نداشته باشد : شامل عفونت گوش ، پوست ، بافت نرم و استخوان و مفصل\n" +
                "\n" +
                "3) WBC= (5000 – 15000)\n" +
                "4) Band Cell < 1500\n" +
                "5) U/A و U/C منفی\n" +
                "6) B/C منفی \n" +
                "بنابراین در کودک زیر 3 ماه که تب دار می باشد و ظاهر خوب دارد بعد از شرح حال و معاینه بالینی ، در صورت نداشتن نکته مثبت  آزمایشات زیر را درخواست می کنیم :\n" +
                "CBC – diff  - ESR – CRP – U/A – U/C – B/C\n" +
                "در صورت نرمال بودن آزمایشات فوق بیمار را بدون آنتی بیوتیک مرخص می کنیم.");

        txtDesc3.setText("در کودکان 3 ماه تا 36 ماهه :\n" +
                "30% کودکان تب دار در این گروه سنی علامت کانونی عفونت ندارد. علت شایع تب در این گروه سنی عفونت های ویروسی است ولی باید بیماری های باکتریال جدی را نیز مد نظر قرار داد.\n" +
                "الف: بیمار با ظاهر توکسیک\n" +
                "حتماً باید بستری شود.");

        txtTreatment3.setText("1) CVS as Routine\n" +
                "(در صورت اسهال)2) CBC – diff – ESR – CRP – BUN – Cr – U/A – U/C – B/C – S/E      \n" +
                "3) C X R\n" +
                "4) Amp Ceftriaxone   75 mg/kg/BD/IV\n" +
                "5) Control of fever\n" +
                "6) LP");

        txtTreatmentException2.setText("ب : کودک تب دار با تب کمتر از 39 درجه و ظاهر خوب که در شرح حال و معاینات هیچ نکته مثبتی ندارد:\n" +
                " در این کودکان بدون داروی آنتی بیوتیک فقط تب کودک را کنترل می کنیم و 24 ساعت بعد مجدداً کودک را ارزیابی می کنیم.\n" +
                "(در این گروه نیاز به انجام تست های آزمایشگاهی نمی باشد)");

        txtTreatmentException3.setText("ج : تب بالای 39 درجه بدون ظاهر توکسیک :\n" +
                "1) در این گروه ابتدا آزمایشات زیر را درخواست می کنیم : \n" +
                "CBC – diff – ESR – CRP – U/A – U/C\n" +
                "2) بعد از ارسال نمونه آزمایشات یک دوز آمپول سفتریاکسون 50mg/kg (max:1gr) تزریق می کنیم.\n" +
                "3) اگر در آزمایشات WBC>15000 داشت ، بیمار را بستری می کنیم.\n" +
                "4) آزمایشات تکمیلی را ارسال می کنیم که شامل B/C می باشد.\n" +
                "5) ادامه درمان سفتریاکسون با دوز 75 mg/kg/BD/IV\n");

        // Each button flips its own flag, then shows its treatment view with VISIBLE or hides it
        // with GONE, so a collapsed view takes no layout space. The flags start false, so the
        // first tap on each button always sets VISIBLE.
        btnTreatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTreatment1 = !showTreatment1;

                int visibility = (showTreatment1) ? (View.VISIBLE) : (View.GONE);
                txtTreatment.setVisibility(visibility);
            }
        });

        btnTreatment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTreatment2 = !showTreatment2;

                int visibility = (showTreatment2) ? (View.VISIBLE) : (View.GONE);
                txtTreatment2.setVisibility(visibility);
            }
        });

        btnTreatment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTreatment3 = !showTreatment3;

                int visibility = (showTreatment3) ? (View.VISIBLE) : (View.GONE);
                txtTreatment3.setVisibility(visibility);
            }
        });

    }

    /**
     * Wraps the base context with Calligraphy so the custom fonts apply to every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that code reached from here, including the NavigationDrawer
        // built below, sees this activity as current.
        G.currentActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Remove title bar
        if(getSupportActionBar()!=null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        // setLayoutDirection exists only from API 17, hence the version guard; on newer devices
        // the window is forced to left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        final TextView namePage = findViewById(R.id.name_page);
        final DrawerLayout navigationMenu = findViewById(R.id.navigation_menu);
        ImageView menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The drawer slides in from the right edge, and the menu icon toggles it: it closes
             // when already open and opens otherwise.
             if (navigationMenu.isDrawerOpen(Gravity.RIGHT)) navigationMenu.closeDrawers();
                else navigationMenu.openDrawer(Gravity.RIGHT);
            }
        });
        // The NavigationDrawer instance is not kept; it is constructed only for what it does to
        // the activity passed in.
        new NavigationDrawer(G.currentActivity);
        btnTreatment = findViewById(R.id.btnTreatment);
        txtDesc = findViewById(R.id.txtDesc);
        txtTreatment = findViewById(R.id.txtTreatment);
        Desc = findViewById(R.id.Desc);
        Treatment = findViewById(R.id.Treatment);

        final WebView webView = findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageTitle = extras.getString("Desc");

            namePage.setText("" + pageTitle);

            // The check reads back the TextView's text, which equals pageTitle. A title of 20 or
            // more characters drops to text size 15, while shorter titles keep the layout's size.
            if (namePage.getText().toString().length()>=20) namePage.setTextSize(15);

            // Only this exact title makes the WebView visible and loads the bundled 2.htm page
            // from the assets folder; any other title leaves the WebView as the layout defines it.
            if (extras.getString("Desc").equals("کودک بدحال دو")) {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:///android_asset/2_/2.htm");
            }
        }

        // The treatment panel starts hidden. onCreate never sets txtTreatment, so the emptiness
        // check sees only layout text; when it is empty the button is hidden too, and an empty
        // panel cannot be opened.
        Treatment.setVisibility(View.GONE);
        if (txtTreatment.getText().toString().length() == 0) {
            btnTreatment.setVisibility(View.GONE);
            Treatment.setVisibility(View.GONE);
        }

        btnTreatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isClose is true the panel becomes VISIBLE. Taps alternate VISIBLE, GONE,
                // VISIBLE, starting from the hidden state set above.
                isClose = !isClose;
                int visibility = (isClose) ? (View.VISIBLE) : (View.GONE);
                Treatment.setVisibility(visibility);
            }
        });
        //////////////////fav//////////////////
        imgFav = findViewById(R.id.imgFav);

        //////////////////zoom//////////////////
        imgZoomIn = findViewById(R.id.imgZoomIn);
        imgZoomOut = findViewById(R.id.imgZoomOut);

        imgZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit, so each tap adds 1sp: 14 becomes 15, then 16. The
                // one-argument setTextSize interprets the value as sp.
                sizeFont++;
                txtDesc.setTextSize(sizeFont);
                txtTreatment.setTextSize(sizeFont);
            }
        });

        imgZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom-in: each tap is 1sp smaller, so 14 becomes 12 after two taps, down
                // to 1sp, so the text never reaches zero size.
                if (sizeFont > 1) sizeFont--;
                txtDesc.setTextSize(sizeFont);
                txtTreatment.setTextSize(sizeFont);
            }
        });
        ///////////////////fav//////////////////
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favorite. The title is matched with LIKE. If any row matches, the
                // rows are deleted and the empty icon is shown; otherwise one row is inserted and
                // the filled icon is shown. The icon therefore reflects the action just taken.
                Cursor favoriteCursor = G.database.rawQuery("Select * from Favorites where Title Like ?", new String[]{namePage.getText().toString()});
                Log.e("cursor", "" + favoriteCursor.getCount());
                if (favoriteCursor.getCount() > 0) {
                    Log.e("imgFav", "ic_fav_false");
                    imgFav.setImageResource(R.mipmap.ic_fav_false);
                    // The delete removes every row matching the title, so duplicate entries are
                    // cleared in a single tap.
                    G.database.delete("Favorites", "Title LIKE ?", new String[]{namePage.getText().toString()});
                }
                else {
                    G.database.execSQL("INSERT INTO Favorites (Title) VALUES (?)", new Object[]{namePage.getText().toString()});
                    imgFav.setImageResource(R.mipmap.ic_fav_true);
                    Log.e("imgFav", "ic_fav_true");
                }
                // Only the row count of the cursor is used, so it is closed right after the branch
                // to release its resources.
                favoriteCursor.close();
            }
        });
        // Sets the starting icon with an exact Title=? comparison. This runs once per creation, so
        // the icon shows the favorite state at the moment the page opens.
        Cursor cur = G.database.rawQuery("Select * from Favorites where Title=?", new String[]{namePage.getText().toString()});
        Log.e("cursor", "" + cur.getCount());
        imgFav.setImageResource((cur.getCount() > 0) ? (R.mipmap.ic_fav_true) : (R.mipmap.ic_fav_false));
        cur.close();

    }

    /**
     * Defers to the base class and adds no work of its own on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
}
