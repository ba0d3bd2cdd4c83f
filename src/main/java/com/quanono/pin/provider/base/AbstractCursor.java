/*
 * Base for typed cursors over a query result: each getter finds the column by name on the wrapped
 * cursor, checks for SQL NULL first and only then reads the value, so a NULL column comes back as
 * null.
 */
package com.quanono.pin.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Cursor wrapper whose getters read a column by name and give null for SQL NULL.
 */
public abstract class AbstractCursor extends CursorWrapper {
    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * A column missing from the projection throws IllegalArgumentException.
     */
    public String getStringOrNull(String colName) {
        // getColumnIndexOrThrow is what turns a column missing from the projection into
        // IllegalArgumentException.
        int index = getColumnIndexOrThrow(colName);
        if (isNull(index)) return null;
        return getString(index);
    }

    public Integer getIntegerOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        // Without the isNull check, getInt alone gives no way to tell NULL from a stored 0.
        if (isNull(index)) return null;
        return getInt(index);
    }

    public Long getLongOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        if (isNull(index)) return null;
        return getLong(index);
    }
}
