/*
 * Copies the SQLite file bundled in the assets to the app's database path once, then answers
 * category and exercise queries from that copy. createDataBase must run before either query
 * method, because openDataBase opens the file read-only without a create flag, and a missing file
 * cannot be opened that way. Each query opens its own connection and reads every cursor row into
 * new model objects. It closes the cursor and the connection before returning, so no connection
 * outlives a call.
 */
package com.dormelor.twelth.maths.ncert.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormelor.twelth.maths.ncert.Model.Category_Details;
import com.dormelor.twelth.maths.ncert.Model.Category_Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the categories and their exercises from the database that ships in the app's assets,
 * copied once to the app's database path by createDataBase.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "maths12.db";
    private Context mContext;

    public DataBaseHelper(Context context) {
        this.mContext = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // A copy made by an earlier call is kept.
        if (dbFile.exists()) {
            return;
        }
        // On a first run the databases directory may not exist yet, and FileOutputStream cannot
        // create missing parent directories.
        dbFile.getParentFile().mkdirs();
        InputStream input = mContext.getAssets().open(DB_NAME);
        OutputStream output = new FileOutputStream(dbFile);
        byte[] buffer = new byte[4096];
        int length;
        // read returns -1 at the end of the asset, which ends the loop; each chunk of up to 4096
        // bytes is written with its actual length, so a short last read adds no stale bytes.
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        input.close();
    }

    public ArrayList<Category_Model> getAllCategory() {
        ArrayList<Category_Model> categories = new ArrayList<>();
        SQLiteDatabase db = openDataBase();
        Cursor cursor = db.rawQuery("SELECT ID, Name FROM Category ORDER BY ID", null);
        while (cursor.moveToNext()) {
            Category_Model category = new Category_Model();
            category.setID(cursor.getString(0));
            category.setName(cursor.getString(1));
            categories.add(category);
        }
        cursor.close();
        db.close();
        return categories;
    }

    public ArrayList<Category_Details> getAllSubCategory(String categoryID) {
        ArrayList<Category_Details> exercises = new ArrayList<>();
        // No category was chosen, so there is nothing to list.
        if (categoryID == null) {
            return exercises;
        }
        SQLiteDatabase db = openDataBase();
        // The ? placeholder is bound to categoryID, and the column order here fixes the indexes 0
        // to 3 read below.
        Cursor cursor = db.rawQuery("SELECT ID, CategoryID, Exc_Name, FileName FROM SubCategory WHERE CategoryID = ? ORDER BY ID",
                new String[]{categoryID});
        while (cursor.moveToNext()) {
            Category_Details exercise = new Category_Details();
            exercise.setID(cursor.getString(0));
            exercise.setCategoryID(cursor.getString(1));
            exercise.setExc_Name(cursor.getString(2));
            exercise.setFileName(cursor.getString(3));
            exercises.add(exercise);
        }
        cursor.close();
        db.close();
        return exercises;
    }

    private SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
