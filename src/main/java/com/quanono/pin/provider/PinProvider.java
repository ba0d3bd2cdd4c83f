/*
 * Content provider that stores and reads pins in a single SQLite table. Every call reaches the
 * pinstable table through the open helper, whatever URI it names. The caller's selection,
 * arguments and values pass straight to SQLiteDatabase. The helper is built in onCreate, so the
 * other methods rely on the system calling onCreate first; the database file itself opens on the
 * first query or write.
 */
package com.quanono.pin.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quanono.pin.provider.pinstable.PinstableColumns;

/**
 * Serves {@link PinstableColumns#CONTENT_URI} from the app's database. Selections and their
 * arguments go to SQLite as given.
 */
public class PinProvider extends ContentProvider {
    private PinSQLiteOpenHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        mOpenHelper = new PinSQLiteOpenHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The same directory type is given for every URI, including the row URIs that insert
        // returns.
        return "vnd.android.cursor.dir/" + PinstableColumns.TABLE_NAME;
    }

    /**
     * A null projection gives every column; a null sort order sorts by DEFAULT_ORDER.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is not consulted, so a row URI queries the whole table unless the selection
        // narrows it.
        return mOpenHelper.getReadableDatabase().query(PinstableColumns.TABLE_NAME, projection, selection, selectionArgs,
                null, null, sortOrder == null ? PinstableColumns.DEFAULT_ORDER : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow raises SQLException on a failed insert instead of returning -1, so the id
        // appended below is a real row id.
        long id = mOpenHelper.getWritableDatabase().insertOrThrow(PinstableColumns.TABLE_NAME, null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mOpenHelper.getWritableDatabase().update(PinstableColumns.TABLE_NAME, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mOpenHelper.getWritableDatabase().delete(PinstableColumns.TABLE_NAME, selection, selectionArgs);
    }
}
