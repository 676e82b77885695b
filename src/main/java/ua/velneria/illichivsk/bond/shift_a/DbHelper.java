/*
 * Keeps the app's SQLite storage: two name/value settings tables (one for integers, one for text)
 * and two shift tables. SHIFTS is the older 22-column table, and SHIFTS7 adds three more
 * name/length/icon groups. The platform calls onCreate on a fresh database and onUpgrade when the
 * version passed to the constructor rises. Upgrading to version 3 rebuilds SHIFTS7 and, when
 * coming from version 2, copies the old rows into it. readInt, readString and the private writers
 * use a database the caller opened and closes, while writeOneInt and writeOneString open and close
 * their own.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DbHelper extends SQLiteOpenHelper {
    /**
     * The write helpers look a name up before inserting, so writes made through them never add a
     * second row for the same name.
     */
    private static final String N_TABLE1 = "INT_PARAM";
    private static final String CREATE_TABLE1 = "CREATE TABLE " + N_TABLE1 + " ( name TEXT UNIQE KEY NOT NULL, value INTEGER NOT NULL);";
    private static final String N_TABLE2 = "TEXT_PARAM";
    private static final String CREATE_TABLE2 = "CREATE TABLE " + N_TABLE2 + " ( name TEXT UNIQE KEY NOT NULL, value TEXT NOT NULL);";
    static final String N_TABLE3O = "SHIFTS"; // очень старая версия - версия 2
    private static final String CREATE_TABLE3O = "CREATE TABLE " + N_TABLE3O + " ( "+
            "name TEXT NOT NULL, "+
            "visible TEXT NOT NULL, "+
            "sort INTEGER NOT NULL, "+
            "dbirth1 INTEGER NOT NULL, "+
            "dbirth2 INTEGER NOT NULL, "+
            "dbirth3 INTEGER NOT NULL, "+
            "dstart1 INTEGER NOT NULL, "+
            "dstart2 INTEGER NOT NULL, "+
            "dstart3 INTEGER NOT NULL, "+
               // smena
            "name1 TEXT NOT NULL, "+
            "len1 INTEGER NOT NULL, "+
            "ico1 INTEGER NOT NULL, "+
               // vihidnoi
            "name2 TEXT NOT NULL, "+
            "len2 INTEGER NOT NULL, "+
            "ico2 INTEGER NOT NULL, "+
               // pered smenoi (do)
            "name3 TEXT NOT NULL, "+
            "len3 INTEGER NOT NULL, "+
            "ico3 INTEGER NOT NULL, "+
               // posle smeni (posle)
            "name4 TEXT NOT NULL, "+
            "len4 INTEGER NOT NULL, "+
            "ico4 INTEGER NOT NULL, "+
            "dncheck TEXT NOT NULL"+ ");";
    /**
     * Current shift table. Its first 21 columns match SHIFTS position by position, which
     * migrate2to3 relies on when it copies rows by column index.
     */
    static final String N_TABLE3 = "SHIFTS7";
    private static final String CREATE_TABLE3="CREATE TABLE " + N_TABLE3 + " ( "+
            "name TEXT NOT NULL, "+
            "visible TEXT NOT NULL, "+
            "sort INTEGER NOT NULL, "+
            "dbirth1 INTEGER NOT NULL, "+
            "dbirth2 INTEGER NOT NULL, "+
            "dbirth3 INTEGER NOT NULL, "+
            "dstart1 INTEGER NOT NULL, "+
            "dstart2 INTEGER NOT NULL, "+
            "dstart3 INTEGER NOT NULL, "+
            // smena
            "name1 TEXT NOT NULL, "+
            "len1 INTEGER NOT NULL, "+
            "ico1 INTEGER NOT NULL, "+
            // vihidnoi
            "name2 TEXT NOT NULL, "+
            "len2 INTEGER NOT NULL, "+
            "ico2 INTEGER NOT NULL, "+
            // pered smenoi (do)
            "name3 TEXT NOT NULL, "+
            "len3 INTEGER NOT NULL, "+
            "ico3 INTEGER NOT NULL, "+
            // posle smeni (posle)
            "name4 TEXT NOT NULL, "+
            "len4 INTEGER NOT NULL, "+
            "ico4 INTEGER NOT NULL, "+
            "name5 TEXT NOT NULL, "+
            "len5 INTEGER NOT NULL, "+
            "ico5 INTEGER NOT NULL, "+
            "name6 TEXT NOT NULL, "+
            "len6 INTEGER NOT NULL, "+
            "ico6 INTEGER NOT NULL, "+
            "name7 TEXT NOT NULL, "+
            "len7 INTEGER NOT NULL, "+
            "ico7 INTEGER NOT NULL, "+

            "dncheck TEXT NOT NULL"+
            ");";
    /**
     * A table name and ";" are appended to this prefix.
     */
    private static final String DROP_TABLE="DROP TABLE IF EXISTS ";


	DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        // A fresh database gets both SHIFTS and SHIFTS7.
        db.execSQL(CREATE_TABLE1);
		db.execSQL(CREATE_TABLE2);
        db.execSQL(CREATE_TABLE3O);
        db.execSQL(CREATE_TABLE3);
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an upgrade to version 3 does anything; any other target version leaves the tables
		// as they are. SHIFTS7 is dropped and rebuilt, so its existing rows are lost. Rows are
		// copied from SHIFTS only when coming from version 2, and SHIFTS itself stays in place.
		if (newVersion == 3) {
            // add 5th, 6th, 7th column
            db.execSQL(DROP_TABLE + N_TABLE3 +";");
            db.execSQL(CREATE_TABLE3);
            // migrate DB 2 -> 3
            if (oldVersion == 2) { migrate2to3(db); }
        }
	}

    /**
     * Copies every SHIFTS row into SHIFTS7, keeping the 21 leading columns, filling groups 5 to 7
     * with empty values and moving dncheck to the end.
     */
    private void migrate2to3 (SQLiteDatabase db) {
        String v = "";
        // Rows are read in sort order, so they are inserted into SHIFTS7 in that order too.
        Cursor cursor = db.rawQuery("SELECT * FROM " + N_TABLE3O +" ORDER BY sort;", null);
        // An empty old table inserts nothing, but the cursor is still closed below.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // There are 31 placeholders: 9 for name, visible, sort and the six date columns,
                // 12 for groups 1 to 4, 9 for groups 5 to 7 and 1 for dncheck.
                v = "INSERT INTO " + N_TABLE3 +" values (?,?,?,?,?,?,?,?,?,"+
                        "?,?,?,"+    // 1 smena
                        "?,?,?,"+    // 1 viholnoi
                        "?,?,?,"+    // 1 do
                        "?,?,?,"+    // 1 posle
                        // zapolnyaem 5, 6, 7 nulyami
                        "?,?,?,    ?,?,?,    ?,?,?," +
                        "?);";
                // All values are bound as strings, and the INTEGER columns' affinity turns numeric
                // text such as "0" back into integers. Old index 21 (dncheck) lands in the last
                // column, after groups 5 to 7, each of which gets an empty name, length 0 and icon
                // 0.
                db.execSQL(v, new String[]{
                        cursor.getString(0), cursor.getString(1), String.valueOf(cursor.getInt(2)),
                        String.valueOf(cursor.getInt(3)), String.valueOf(cursor.getInt(4)), String.valueOf(cursor.getInt(5)),
                        String.valueOf(cursor.getInt(6)), String.valueOf(cursor.getInt(7)), String.valueOf(cursor.getInt(8)),
                        cursor.getString(9), String.valueOf(cursor.getInt(10)), String.valueOf(cursor.getInt(11)),
                        cursor.getString(12), String.valueOf(cursor.getInt(13)), String.valueOf(cursor.getInt(14)),
                        cursor.getString(15), String.valueOf(cursor.getInt(16)), String.valueOf(cursor.getInt(17)),
                        cursor.getString(18), String.valueOf(cursor.getInt(19)), String.valueOf(cursor.getInt(20)),
                        // 5
                        "", "0", "0",
                        // 6
                        "", "0", "0",
                        // 7
                        "", "0", "0",
                        cursor.getString(21) });
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Inserts the integer when no row has name n. Otherwise it compares against the stored value
     * in column 1 and updates only if it differs, so writing the same value twice issues no
     * UPDATE.
     */
    private void writeInt (SQLiteDatabase db, String n, int v) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + N_TABLE1 + " WHERE name=?;", new String[] {n});
        if (cursor.getCount() == 0) {
            cursor.close();
            db.execSQL("INSERT INTO "+ N_TABLE1 +" VALUES (?,?);", new String[]{n, String.valueOf(v)});
        } else {
            cursor.moveToFirst();
            int old = cursor.getInt(1);
            cursor.close();
            if (old != v) {
                db.execSQL("UPDATE " + N_TABLE1 + " SET value=? WHERE name=?;", new String[]{String.valueOf(v), n});
            }
        }
    }

    /**
     * Opens a writable database for this single write and closes it afterwards, so every call pays
     * one open.
     */
    void writeOneInt (String n, int v) {
        SQLiteDatabase db = this.getWritableDatabase();
        writeInt(db, n, v);
        db.close();
    }

    /**
     * Returns column 1 (value) of the row named n, or default1 when none matches. The caller owns
     * db and must close it.
     */
    int readInt (SQLiteDatabase db, String n, int default1) {
        Cursor cursor = db.rawQuery("SELECT * FROM "+ N_TABLE1 + " WHERE name=?;", new String[]{n});
        if (cursor.getCount() == 0) {
            cursor.close();
            return default1;
        }
        cursor.moveToFirst();
        int r = cursor.getInt(1);
        cursor.close();
        return r;
    }

    /**
     * Text counterpart of writeInt. The stored value column is NOT NULL, so old is never null when
     * equals is called on it.
     */
    private void writeString (SQLiteDatabase db, String n, String val) {
        Cursor cursor = db.rawQuery("SELECT * FROM "+ N_TABLE2 + " WHERE name=?;", new String[]{n});
        if (cursor.getCount() == 0) {
            cursor.close();
            db.execSQL("INSERT INTO "+ N_TABLE2 +" values (?,?);", new String[] { n, val });
        } else {
            cursor.moveToFirst();
            String old = cursor.getString(1);
            cursor.close();
            if (!old.equals(val)) {
                db.execSQL("UPDATE "+ N_TABLE2 +" SET value=? WHERE name=?;", new String[] { val, n });
            }
        }
    }

    /**
     * Same open-write-close pattern as writeOneInt, for the text table.
     */
    void writeOneString (String n, String v) {
        SQLiteDatabase db = this.getWritableDatabase();
        writeString (db, n, v);
        db.close();
    }

    /**
     * Returns the stored text for n, or default1 when no row has that name. db stays open for the
     * caller.
     */
    String readString (SQLiteDatabase db, String n, String default1) {
        String r;
        Cursor cursor = db.rawQuery("SELECT * FROM "+ N_TABLE2 + " WHERE name=?;", new String[]{n});
        if (cursor.getCount() == 0){
            cursor.close();
            return default1;
        }
        cursor.moveToFirst();
        r = cursor.getString(1);
        cursor.close();
        return r;
    }

}
