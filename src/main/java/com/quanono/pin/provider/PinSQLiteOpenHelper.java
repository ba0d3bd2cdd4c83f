/*
 * Opens pin.db at version 1 and, when the file doesn't exist yet, creates the pinstable table with
 * an integer primary key, a text column and six integer columns; PinProvider reaches the database
 * only through one instance of this helper.
 */
package com.quanono.pin.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quanono.pin.provider.pinstable.PinstableColumns;

/**
 * The app's database, holding the {@code pinstable} table; created on first use.
 */
public class PinSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_FILE_NAME = "pin.db";
    /**
     * A higher number makes SQLiteOpenHelper call onUpgrade on an existing database instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    public PinSQLiteOpenHelper(Context context) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without _id gets the next
        // id, which the provider returns in the row URI.
        db.execSQL("CREATE TABLE " + PinstableColumns.TABLE_NAME + " ( "
                + PinstableColumns._ID + " INTEGER PRIMARY KEY, "
                + PinstableColumns.TEXT + " TEXT, "
                + PinstableColumns.CREATED + " INTEGER, "
                + PinstableColumns.SNOOZE + " INTEGER, "
                + PinstableColumns.WAKEUP + " INTEGER, "
                + PinstableColumns.LASTMODIFIED + " INTEGER, "
                + PinstableColumns.STATUS + " INTEGER, "
                + PinstableColumns.FIXED + " INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
