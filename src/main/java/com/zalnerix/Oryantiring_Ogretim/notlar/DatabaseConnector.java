/*
 * Keeps notes in one SQLite table, created on first open with an auto-numbered _id, title, note,
 * and the save time split into month, day, year and time text columns. Both writes build their
 * values in Degerler, which stamps the current time, so every insert or update refreshes the
 * stored date. The two read methods use the shared database field, which only open() sets.
 */
package com.zalnerix.Oryantiring_Ogretim.notlar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The notes database, Notlarim, with its one table notlar. The list and single-note reads need
 * open() first and close() after; insert, update and delete open and close it themselves.
 */
public class DatabaseConnector extends SQLiteOpenHelper {
    private static final String TABLE = "notlar";
    /**
     * Set by open() and used by every query and write; a read on a new instance before open()
     * finds it null.
     */
    private SQLiteDatabase database;

    public DatabaseConnector(Context context) {
        super(context, "Notlarim", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, note TEXT,"
                + " not_ay TEXT, not_gun TEXT, not_yil TEXT, not_saat TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    public Cursor ListAllNote() {
        // Rows come in _id order, which is insertion order because AUTOINCREMENT ids only grow.
        // The caller must close the returned cursor.
        return database.query(TABLE, null, null, null, null, null, "_id");
    }

    public Cursor GetOneNote(long id) {
        // The primary key matches at most one row, so the cursor holds zero or one note.
        return database.query(TABLE, null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
    }

    public void InsertNote(String title, String note) {
        open();
        database.insert(TABLE, null, Degerler(title, note));
        close();
    }

    public void UpdateNote(long id, String title, String note) {
        open();
        database.update(TABLE, Degerler(title, note), "_id=?", new String[]{String.valueOf(id)});
        close();
    }

    public void DeleteNote(long id) {
        open();
        database.delete(TABLE, "_id=?", new String[]{String.valueOf(id)});
        close();
    }

    /** The title and note with the month, day, year and time of saving, e.g. Aralık 18 2026 09:30. */
    private ContentValues Degerler(String title, String note) {
        // Formatting in Turkish and splitting on spaces gives four parts, read by index 0 to 3
        // below: the month name, the two-digit day, the four-digit year and HH:mm.
        String[] tarih = new SimpleDateFormat("MMMM dd yyyy HH:mm", new Locale("tr")).format(new Date()).split(" ");
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("note", note);
        values.put("not_ay", tarih[0]);
        values.put("not_gun", tarih[1]);
        values.put("not_yil", tarih[2]);
        values.put("not_saat", tarih[3]);
        return values;
    }
}
