/*
 * Runs once when the app process starts and fills static fields that other classes read globally:
 * the application context, a layout inflater, the "Guideline" preferences, the default font and an
 * open SQLite database. That database holds a Favorites table whose ID and Title columns match
 * StructNoteFavorites. These fields stay null until onCreate has finished.
 */
package com.pririvan.pediatricguildeline.classes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;

import com.pririvan.pediatricguildeline.R;

import java.io.File;
import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class G extends Application {
    public static final String TAG = "G";
    public static G instance;
    public static Context context;
    public static SharedPreferences sharedPreferences;
    public static LayoutInflater layoutinflater;
    public static Activity currentActivity;
    public static SQLiteDatabase database;
    /**
     * One shared in-memory list, refilled from the Favorites table by FavoritesActivity.
     */
    public static ArrayList<StructNoteFavorites> Favorites=new ArrayList<StructNoteFavorites>();


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        layoutinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferences = getSharedPreferences("Guideline", Context.MODE_PRIVATE);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("IRANSansMobile_Medium.ttf").setFontAttrId(R.attr.fontPath).build());
        File folder = new File(getApplicationContext().getFilesDir().getPath() + "/DB_Hafez/");
        // mkdirs returns false when the folder already exists, and that result is ignored; the
        // folder must exist before the database file can be created inside it.
        folder.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(folder.getAbsolutePath() + "/Db-DB_Hafez.sqlite", null);
        // IF NOT EXISTS lets this statement run on every launch without error, so saved favorites
        // are kept.
        database.execSQL("CREATE  TABLE  IF NOT EXISTS Favorites (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , Title TEXT )");
    }
}
