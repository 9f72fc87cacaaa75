/*
 * Shows one chapter menu, chosen by the "TitleChapter" extra of the launching Intent. The title
 * goes into the header, and the screen then does one of two things: it forwards straight to
 * PdfActivity and finishes itself, or it inflates one styled button per entry of a matching string
 * array in Array. Tapping a button usually opens PdfActivity with the button text as "Title". A
 * few entries instead restart this activity with their text as the new "TitleChapter", which gives
 * nested sub-menus. The code reads the shared G.layoutinflater and sets G.currentActivity, and it
 * wires a toolbar button to a right-side navigation drawer.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.Array;
import com.pririvan.pediatricguildeline.classes.G;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Keeps no fields, so all screen state lives in the views built in onCreate and in the Intent
 * extras. A rebuilt instance redraws the same list from the same extra.
 */
public class TitleActivity extends AppCompatActivity {


    /**
     * Wraps the base context before any view is inflated, so the Calligraphy library can apply its
     * font handling to every view this activity creates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Publishes this instance before anything else runs, so the NavigationDrawer built further
        // down receives this activity through G.currentActivity.
        G.currentActivity=this;
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups would
        // return null.
        setContentView(R.layout.activity_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout becomes the support action bar. getSupportActionBar is still
        // null-checked before the title is hidden.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false); //hide the title in toolbar
        }
        // setLayoutDirection exists only from API 17 onward, hence the version guard. It forces
        // left-to-right layout for the whole window whatever the device locale is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
      final TextView namePage = findViewById(R.id.name_page);
        // Declared final because the anonymous click listener below captures it.
        final DrawerLayout drawerLayout=findViewById(R.id.navigation_menu);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Acts as a toggle: while the right-edge drawer is open, a tap closes every open
                // drawer, and otherwise it opens the right one.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawers();
                else
                    drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        // The created object is not stored, so only what its constructor does with the current
        // activity matters here.
        new NavigationDrawer(G.currentActivity);
        // Container that receives every generated button, appended in array order, so screen order
        // equals array order.
        final LinearLayout sc=findViewById(R.id.scroll);
        // getExtras returns null when the Intent carries no extras. In that case only the toolbar
        // and drawer are set up and no list is built.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Runs before the containsKey check. When the key is absent, getString yields null and
            // the concatenation logs the text "null".
            Log.e("TitleChapter2",bundle.getString("TitleChapter")+"");
            // Without this key nothing else happens, and the screen stays empty below the header.
            if (bundle.containsKey("TitleChapter")) {
                 String txt = bundle.getString("TitleChapter");
                // The same text that selects the branch below is shown in the header.
                namePage.setText(""+txt);
                // Each branch matches the title by exact String.equals, so spacing and characters
                // must be identical. An unknown title falls through every branch and leaves an
                // empty list. These first three titles have no list of their own: they go directly
                // to PdfActivity with the same text as "Title".
                if(txt.equals("مقدمه"))
                {
                    Intent i=new Intent(TitleActivity.this,PdfActivity.class).putExtra("Title",txt);
                    startActivity(i);
                    // Finishing means Back from the PDF skips this empty screen and returns to
                    // whatever launched it.
                    finish();
                }else if(txt.equals("کودک بدحال"))
                {
                    Intent i=new Intent(TitleActivity.this,PdfActivity.class).putExtra("Title", txt);
                    startActivity(i);
                    finish();
                }else if(txt.equals("مسمومیت با متادون"))
                {
                    Intent i=new Intent(TitleActivity.this,PdfActivity.class).putExtra("Title", txt);
                    startActivity(i);
                    finish();                }
                else if(txt.equals("برخورد با کودک تب دار"))
                {
                    // Builds one button for each chapter0_items entry. For example, three entries
                    // give three stacked buttons.
                    for(int j=0;j<Array.chapter0_items.length;j++)
                    {

                        // Inflating with sc as parent but attachToRoot false resolves the row's
                        // layout params against the container. The row is only added explicitly at
                        // the end of the iteration.
                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        // Final so the listener can read this button's own text when clicked,
                        // rather than reading the loop index.
                        final TextView button = v.findViewById(R.id.button);
                        // Made visible explicitly in this branch and the next. The later branches
                        // leave whatever visibility R.layout.control gives the button.
                        button.setVisibility(View.VISIBLE);
                        Log.e("chapter0_items[i]",""+Array.chapter0_items[1]);
                        Log.e("chapter0_items.length",""+Array.chapter0_items.length);

                        button.setText(Array.chapter0_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("btncontrol",button.getText().toString());
                                // age groups open a sub-list instead of a PDF
                                if(button.getText().toString().equals("یک تا سه ماهگی")||button.getText().toString().equals("سه تا سی و شش ماهگی"))
                                {
                                    // Restarts this activity with the tapped text as the new
                                    // chapter title, so the new instance lands in the branch for
                                    // that title. Finishing the current instance keeps the back
                                    // stack from growing by one screen per sub-menu.
                                    Intent i=new Intent(TitleActivity.this,TitleActivity.class).putExtra("TitleChapter", button.getText().toString());
                                    startActivity(i);
                                    finish();
                                }
                               else
                                {
                                    // Every other entry in this chapter opens its PDF.
                                    Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                    // Here the extra is stored as the CharSequence returned by
                                    // getText, whereas most later branches store a String through
                                    // toString().
                                    i.putExtra("Title", button.getText());
                                    // No finish here, so Back from the PDF returns to this list.
                                    startActivity(i);
                                }

                            }
                        });
                        // All buttons share this styling: the same background, the asset font
                        // loaded by file name, and 18 sp text. setTextSize(float) interprets its
                        // value in scaled pixels.
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }
                }
                else if(txt.equals("بیماری های عفونی"))
                {
                    // Only this branch logs the array length before building its list.
                    Log.e("chapter1_items.length",""+Array.chapter1_items.length);
                    for(int j=0;j<Array.chapter1_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setVisibility(View.VISIBLE);
                        button.setText(Array.chapter1_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("btncontrol",button.getText().toString());
                                // One entry in this chapter opens a sub-list instead of a PDF, by
                                // reopening this activity with its text. The new instance then
                                // builds the list for that title.
                                if (button.getText().toString().equals("سلولیت"))
                                {
                                    Intent i=new Intent(TitleActivity.this,TitleActivity.class).putExtra("TitleChapter", button.getText().toString());
                                    startActivity(i);
                                    finish();
                                }
                                else
                                {
                                    Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                    i.putExtra("Title", button.getText());
                                    startActivity(i);
                                }

                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }
                }
                else if(txt.equals("بیماری های گوارشی"))
                {
                        // A plain chapter list in which every entry opens PdfActivity with its
                        // text and nothing reopens this activity.
                        for(int j=0;j<Array.chapter2_items.length;j++)
                        {

                            View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                            final TextView button = v.findViewById(R.id.button);
                            button.setText(Array.chapter2_items[j]);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                    i.putExtra("Title",button.getText());
                                    startActivity(i);
                                }
                            });
                            button.setBackgroundResource(R.mipmap.btn_into);
                            Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                            button.setTypeface(tf);
                            button.setTextSize(18);
                            sc.addView(v);
                        }
                 }
                else if(txt.equals("خون / آنکولوژی"))
                {
                    // Same plain pattern as the previous chapter, with entries from
                    // chapter3_items.
                    for(int j=0;j<Array.chapter3_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter3_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }

                }
                else if(txt.equals("نفرولوژی / آب و الکترولیت"))
                {
                    // Same plain pattern, with entries from chapter4_items, plus a size adjustment
                    // for later rows.
                    for(int j=0;j<Array.chapter4_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter4_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                // From this branch on, the title extra is passed as a String
                                // through toString().
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        // Entries from index 6 on drop to 14 sp, overriding the 18 sp set just
                        // before. For example, j=5 stays at 18 and j=6 becomes 14.
                        if(j>=6)
                        {
                            button.setTextSize(14);
                        }
                        sc.addView(v);
                    }

                }
                else if(txt.equals("نورولوژی "))
                {
                    // Uses chapter7_items even though it sits among the other numbered chapters.
                    // Each entry opens PdfActivity.
                    for(int j=0;j<Array.chapter7_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter7_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }

                }else if(txt.equals("نوزادان"))
                {
                    // Lists chapter6_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter6_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter6_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }

                }else if(txt.equals("غدد / متابولیک"))
                {
                    // Lists chapter5_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter5_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter5_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        // The j==8 check must come before j>=6, since 8 also satisfies the second
                        // test. For example, j=7 gets 14 sp, j=8 gets 12 sp, and j=9 gets 14 sp
                        // again.
                        if(j==8)
                        {
                            button.setTextSize(12);
                        }else if(j>=6)
                        {
                            button.setTextSize(14);
                        }
                        sc.addView(v);
                    }

                }else if(txt.equals("بیماری های ریوی"))
                {
                    // Lists chapter8_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter8_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter8_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        // Only the first entry is reduced to 15 sp, and the rest keep 18 sp.
                        if(j==0)
                        {
                            button.setTextSize(15);

                        }
                        sc.addView(v);
                    }

                }else if(txt.equals("بیماری های قلبی"))
                {
                    // Lists chapter9_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter9_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter9_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);
                    }

                }
                else if(txt.equals("آسم و آلرژی"))
                {
                    // Lists chapter10_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter10_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter10_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                         sc.addView(v);
                    }

                }
                else if(txt.equals("PICU"))
                {
                    // Lists chapter12_items, and each button opens the PDF named by its text.
                    for(int j=0;j<Array.chapter12_items.length;j++)
                    {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter12_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                                i.putExtra("Title",button.getText().toString());
                                startActivity(i);
                            }
                        });
                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf=Typeface.createFromAsset(getAssets(),"IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                         sc.addView(v);
                    }

                }
                else if(txt.equals("سلولیت"))
                {
                    Log.e(" chapter_Sepises.length", "" + Array.chapter1To3.length);
                    // This sub-list is reached when the matching button in the chapter1_items list
                    // reopens this activity. Each of its chapter_Sepises entries opens a PDF.
                    for (int j = 0; j < Array.chapter_Sepises.length; j++) {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter_Sepises[j]);

                        // The listener starts PdfActivity without finishing, so Back returns to
                        // this sub-list. Back does not return to the parent chapter, because that
                        // screen was finished when this one was opened.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                i.putExtra("Title", button.getText().toString());
                                startActivity(i);
                            }
                        });

                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);

                    }
                }
                else if(txt.equals("یک تا سه ماهگی"))
                {
                    Log.e(" chapter1To3.length", "" + Array.chapter1To3.length);
                    // This sub-list is reached from the first age-group button in the
                    // chapter0_items list. Each chapter1To3 entry opens a PDF.
                    for (int j = 0; j < Array.chapter1To3.length; j++) {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);

                        button.setText(Array.chapter1To3[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                i.putExtra("Title", button.getText().toString());
                                startActivity(i);
                            }
                        });

                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);

                    }

                }
                else if(txt.equals("سه تا سی و شش ماهگی"))
                {
                    Log.e(" chapter1To3.length", "" + Array.chapter3To6.length);
                    // This sub-list is reached from the second age-group button in the
                    // chapter0_items list. Each chapter3To6 entry opens a PDF.
                    for (int j = 0; j < Array.chapter3To6.length; j++) {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);
                        button.setText(Array.chapter3To6[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                i.putExtra("Title", button.getText().toString());
                                startActivity(i);
                            }
                        });

                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        button.setTextSize(18);
                        sc.addView(v);

                    }

                }
                else if(txt.equals("پیوست ها"))
                {
                    Log.e(" chapter1To3.length","" + Array.chapter1To3.length);
                    // This title has no list either: it forwards to PdfActivity with the same
                    // fixed title and finishes, like the first three branches.
                    Intent i=new Intent(TitleActivity.this,PdfActivity.class);
                    i.putExtra("Title","پیوست ها");
                    startActivity(i);
                    finish();

                }
                else if(txt.equals("داروهای رایج"))
                {
                    Log.e(" chapter1To3.length","" + Array.chapter1To3.length);
                    // Builds the chapter11_items list. Its buttons are styled differently from
                    // every other list.
                    for (int j = 0; j < Array.chapter11_items.length; j++) {

                        View v = G.layoutinflater.inflate(R.layout.control, sc, false);
                        final TextView button = v.findViewById(R.id.button);


                       button.setText(Array.chapter11_items[j]);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(TitleActivity.this, PdfActivity.class);
                                i.putExtra("Title", button.getText().toString());
                                startActivity(i);
                            }
                        });

                        button.setBackgroundResource(R.mipmap.btn_into);
                        Typeface tf = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Medium.ttf");
                        button.setTypeface(tf);
                        // Uses 16 sp instead of the 18 sp used elsewhere.
                        button.setTextSize(16);
                        // setPadding takes raw pixels in left, top, right, bottom order: 86 left,
                        // 20 top, 0 right, 14 bottom. The result therefore varies with screen
                        // density.
                        button.setPadding(86,20,0,14);
                        // Replaces the layout params the inflated row gave the button with
                        // RelativeLayout params. The width fills the parent and the height wraps
                        // the text.
                        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                        button.setLayoutParams(params);
                        // The row is appended after its params are set, so the container lays it
                        // out with the replaced params from the start.
                        sc.addView(v);

                    }

                }
            }
        }
         }}
