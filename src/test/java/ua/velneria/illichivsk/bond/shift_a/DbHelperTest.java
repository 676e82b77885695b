/*
 * Checks that opening the ShiftA database at version 3 over a file built by hand at version 2
 * carries each four-phase SHIFTS row into the seven-phase SHIFTS7 table. It also checks that
 * DbHelper's single-value settings reads fall back to the given default, and that writes replace
 * the stored row instead of adding one. versionTwoDatabase writes the old schema and rows straight
 * to the file the app opens. It must run before anything else opens that database, because an
 * upgrade only runs when the stored version is below the helper's.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upgrade of a version 2 database, and DbHelper's reads and writes. */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    /** A database as version 2 left it: SHIFTS with four phases, beside the settings tables. */
    static void versionTwoDatabase(String... inserts) {
        Context context = RuntimeEnvironment.getApplication();
        // Under Robolectric the databases directory may not exist yet, and openOrCreateDatabase
        // needs it in place.
        context.getDatabasePath("ShiftA").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ShiftA"), null);
        db.execSQL("CREATE TABLE INT_PARAM (name TEXT UNIQE KEY NOT NULL, value INTEGER NOT NULL);");
        db.execSQL("CREATE TABLE TEXT_PARAM (name TEXT UNIQE KEY NOT NULL, value TEXT NOT NULL);");
        // A stored language lets the app open past the first-start language page, so the first
        // page the next test reads is the main window with a pattern name on it.
        db.execSQL("INSERT INTO TEXT_PARAM VALUES ('lang', 'en');");
        db.execSQL("CREATE TABLE SHIFTS (name TEXT NOT NULL, visible TEXT NOT NULL, sort INTEGER NOT NULL, "
                + "dbirth1 INTEGER NOT NULL, dbirth2 INTEGER NOT NULL, dbirth3 INTEGER NOT NULL, "
                + "dstart1 INTEGER NOT NULL, dstart2 INTEGER NOT NULL, dstart3 INTEGER NOT NULL, "
                + "name1 TEXT NOT NULL, len1 INTEGER NOT NULL, ico1 INTEGER NOT NULL, "
                + "name2 TEXT NOT NULL, len2 INTEGER NOT NULL, ico2 INTEGER NOT NULL, "
                + "name3 TEXT NOT NULL, len3 INTEGER NOT NULL, ico3 INTEGER NOT NULL, "
                + "name4 TEXT NOT NULL, len4 INTEGER NOT NULL, ico4 INTEGER NOT NULL, dncheck TEXT NOT NULL);");
        for (String insert : inserts) db.execSQL(insert);
        // Marking the file as version 2 is what makes a helper opened at version 3 take its
        // upgrade path rather than create the tables afresh.
        db.setVersion(2);
        db.close();
    }

    @Test
    public void versionTwoPatternsMoveToShifts7() {
        // The row with sort 1 goes in before the row with sort 0, so the name order checked below
        // shows that the upgraded list follows sort, not insertion order.
        versionTwoDatabase(
                "INSERT INTO SHIFTS VALUES ('Second','N',1, 1980,3,4, 2020,1,1, 'a',1,1, 'b',2,2, 'c',3,3, 'd',4,4, 'Y');",
                "INSERT INTO SHIFTS VALUES ('First','Y',0, 1970,1,2, 2021,6,7, 'Day',2,5, 'Off',2,7, '',0,0, '',0,0, 'N');");
        UserDriver app = new UserDriver();
        assertTrue(app.text().contains("First"));
        assertEquals("First|Second|", ShiftTest.names());
        Shift second = Shift.getShifts().get(1);
        // The three phases that SHIFTS7 adds beyond version 2's four come back as empty names and
        // zero lengths and icons. Birthday and begin are the dbirth and dstart triples, in year,
        // month, day order.
        assertArrayEquals(new String[] {"a", "b", "c", "d", "", "", ""}, second.getNames());
        assertArrayEquals(new int[] {1, 2, 3, 4, 0, 0, 0}, second.getLength());
        assertArrayEquals(new int[] {1, 2, 3, 4, 0, 0, 0}, second.getIcons());
        assertArrayEquals(new int[] {1980, 3, 4}, second.getBirthday());
        assertArrayEquals(new int[] {2020, 1, 1}, second.getBegin());
        assertEquals("N", second.getVisible());
        assertEquals("Y", second.getDNcheck());
    }

    @Test
    public void anEmptyShiftsTableUpgradesToAnEmptyShifts7() {
        versionTwoDatabase();
        // Opening through a DbHelper at version 3 runs the upgrade on the hand-made file without
        // starting the activity. An empty SHIFTS table must still give a SHIFTS7 table, with no
        // rows.
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication(), "ShiftA", null, 3).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "SHIFTS7"));
        db.close();
    }

    @Test
    public void readsGiveTheDefaultAndWritesReplace() {
        DbHelper dbh = new DbHelper(RuntimeEnvironment.getApplication(), "ShiftA", null, 3);
        SQLiteDatabase db = dbh.getReadableDatabase();
        // Names absent from INT_PARAM and TEXT_PARAM return whatever default the caller passes.
        assertEquals(7, dbh.readInt(db, "missing", 7));
        assertEquals("none", dbh.readString(db, "missing", "none"));
        db.close();
        // Each name is written twice. The row counts at the end show that the second write
        // replaced the first rather than adding a duplicate row.
        dbh.writeOneInt("notif_hour", 5);
        dbh.writeOneInt("notif_hour", 9);
        dbh.writeOneString("style", "gray");
        dbh.writeOneString("style", "reverse_b");
        db = dbh.getReadableDatabase();
        assertEquals(9, dbh.readInt(db, "notif_hour", 0));
        assertEquals("reverse_b", dbh.readString(db, "style", ""));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "INT_PARAM", "name=?", new String[] {"notif_hour"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "TEXT_PARAM", "name=?", new String[] {"style"}));
        db.close();
    }
}
