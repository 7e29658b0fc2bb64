package com.drarezo.util;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A search for text holding LIKE wildcards matches that text only (contacts search uses ESCAPE '/'). */
@RunWith(RobolectricTestRunner.class)
public class SqlUtilsTest {

    @Test
    public void wildcardsInKeywordMatchThemselves() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE user (cn TEXT)");
        for (String name : new String[]{"li_ming", "lixming", "50%off", "500ff", "a/b"}) {
            db.execSQL("INSERT INTO user (cn) VALUES (?)", new Object[]{name});
        }
        assertEquals(1, count(db, "i_m"));
        assertEquals(1, count(db, "0%o"));
        assertEquals(1, count(db, "a/b"));
        db.close();
    }

    private static int count(SQLiteDatabase db, String keyword) {
        try (Cursor c = db.rawQuery("SELECT cn FROM user WHERE cn LIKE ? ESCAPE '/'",
                new String[]{"%" + SqlUtils.sqliteEscape(keyword) + "%"})) {
            return c.getCount();
        }
    }
}
