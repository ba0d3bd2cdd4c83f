package com.quanono.pin.provider.pinstable;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.quanono.pin.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code pinstable} table.
 */
public class PinstableContentValues extends AbstractContentValues {
    /**
     * Every write built from these values targets the table URI, never a single-row URI.
     */
    @Override
    public Uri uri() {
        return PinstableColumns.CONTENT_URI;
    }


    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be null).
     */
    public int update(ContentResolver contentResolver, PinstableSelection where) {
        // A null selection passes null for both selection and arguments, which under the
        // ContentResolver contract updates every row. Only the columns put into this object
        // change. Returns the number of rows updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context whose content resolver is used.
     * @param where The selection to use (can be null).
     */
    public int update(Context context, PinstableSelection where) {
        // Same as the ContentResolver overload; a null selection updates every row.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }


    /**
     * Each put method returns this so calls can be chained. A key that was never put is left out
     * of the update, while the *Null variants write SQL NULL explicitly.
     */
    public PinstableContentValues putText(String value) {
        mContentValues.put(PinstableColumns.TEXT, value);
        return this;
    }

    public PinstableContentValues putTextNull() {
        mContentValues.putNull(PinstableColumns.TEXT);
        return this;
    }

    /**
     * Boxed Long, so the caller may pass null here as well as through putCreatedNull.
     */
    public PinstableContentValues putCreated(Long value) {
        mContentValues.put(PinstableColumns.CREATED, value);
        return this;
    }

    public PinstableContentValues putCreatedNull() {
        mContentValues.putNull(PinstableColumns.CREATED);
        return this;
    }

    public PinstableContentValues putSnooze(Long value) {
        mContentValues.put(PinstableColumns.SNOOZE, value);
        return this;
    }

    public PinstableContentValues putSnoozeNull() {
        mContentValues.putNull(PinstableColumns.SNOOZE);
        return this;
    }

    /**
     * Writes the "wakeUp" column; the accessor name differs only in case.
     */
    public PinstableContentValues putWakeup(Long value) {
        mContentValues.put(PinstableColumns.WAKEUP, value);
        return this;
    }

    public PinstableContentValues putWakeupNull() {
        mContentValues.putNull(PinstableColumns.WAKEUP);
        return this;
    }

    public PinstableContentValues putLastmodified(Long value) {
        mContentValues.put(PinstableColumns.LASTMODIFIED, value);
        return this;
    }

    public PinstableContentValues putLastmodifiedNull() {
        mContentValues.putNull(PinstableColumns.LASTMODIFIED);
        return this;
    }

    /**
     * Boxed Integer; the same rules apply to fixed below.
     */
    public PinstableContentValues putStatus(Integer value) {
        mContentValues.put(PinstableColumns.STATUS, value);
        return this;
    }

    public PinstableContentValues putStatusNull() {
        mContentValues.putNull(PinstableColumns.STATUS);
        return this;
    }

    public PinstableContentValues putFixed(Integer value) {
        mContentValues.put(PinstableColumns.FIXED, value);
        return this;
    }

    public PinstableContentValues putFixedNull() {
        mContentValues.putNull(PinstableColumns.FIXED);
        return this;
    }
}
