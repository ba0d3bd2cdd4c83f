/*
 * Base for the builders that collect column values; a subclass adds typed put methods and names
 * the target URI, and callers pass uri() and values() to a ContentResolver.
 */
package com.quanono.pin.provider.base;

import android.content.ContentValues;
import android.net.Uri;

/**
 * Holds the values put into a row, for an insert or an update at {@link #uri()}.
 */
public abstract class AbstractContentValues {
    protected final ContentValues mContentValues = new ContentValues();

    /**
     * The URI that these values are written to.
     */
    public abstract Uri uri();

    /**
     * The values put so far; only these columns are written.
     */
    public ContentValues values() {
        return mContentValues;
    }
}
