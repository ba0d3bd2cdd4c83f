/*
 * Names the pinstable table, its content URI and its columns, and says whether a projection asks
 * for any column besides the id. The selection, content-values and cursor classes use these names,
 * so they must match the column strings used there.
 */
package com.quanono.pin.provider.pinstable;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Columns of the {@code pinstable} table.
 */
public class PinstableColumns implements BaseColumns {
    public static final String TABLE_NAME = "pinstable";
    public static final Uri CONTENT_URI = Uri.parse("content://com.quanono.pin.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    public static final String TEXT = "text";

    public static final String CREATED = "created";

    public static final String SNOOZE = "snooze";

    public static final String WAKEUP = "wakeUp";

    public static final String LASTMODIFIED = "lastModified";

    public static final String STATUS = "status";

    public static final String FIXED = "fixed";

    /**
     * The table prefix keeps the id column unambiguous where a query names more than one table.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    public static final String[] ALL_COLUMNS = new String[] { _ID, TEXT, CREATED, SNOOZE, WAKEUP, LASTMODIFIED, STATUS, FIXED };

    /**
     * A null projection means every column, so it returns true. Otherwise it returns true at the
     * first entry naming a non-id column, either bare or as a dotted suffix such as
     * pinstable.status. It returns false when only the id is requested, for example {"_id"}.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c: projection) {
            if (c.equals(TEXT) || c.contains("." + TEXT)) return true;
            if (c.equals(CREATED) || c.contains("." + CREATED)) return true;
            if (c.equals(SNOOZE) || c.contains("." + SNOOZE)) return true;
            if (c.equals(WAKEUP) || c.contains("." + WAKEUP)) return true;
            if (c.equals(LASTMODIFIED) || c.contains("." + LASTMODIFIED)) return true;
            if (c.equals(STATUS) || c.contains("." + STATUS)) return true;
            if (c.equals(FIXED) || c.contains("." + FIXED)) return true;
        }
        return false;
    }

}
