/*
 * Runs createDataBase, deletes category 3 from the copied file through a writable connection, then
 * runs createDataBase again. Two categories remaining shows the existing copy was kept, whereas a
 * fresh copy from the assets would bring back the third row.
 */
package com.dormelor.twelth.maths.ncert.Database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    @Test
    public void aLaterCreateDataBaseKeepsTheCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.createDataBase();
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(context.getDatabasePath("maths12.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        copy.delete("Category", "ID = ?", new String[]{"3"});
        copy.close();

        helper.createDataBase();

        assertEquals(2, helper.getAllCategory().size());
    }
}
