package com.quanono.pin.provider.pinstable;

import android.database.Cursor;

import com.quanono.pin.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code pinstable} table.
 */
public class PinstableCursor extends AbstractCursor implements PinstableModel {
    /**
     * Column lookups in the getters go through the wrapped cursor by column name, so the
     * projection must include a column before it is read.
     */
    public PinstableCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Get the {@code _id} value.
     * Cannot be {@code null}.
     */
    @Override
    public long getId() {
        // _id is the only non-null column in the model. A NULL there throws rather than returning
        // a default such as 0.
        Long res = getLongOrNull(PinstableColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code text} value.
     * Can be {@code null}.
     */
    @Override
    public String getText() {
        return getStringOrNull(PinstableColumns.TEXT);
    }

    /**
     * Get the {@code created} value.
     * Can be {@code null}.
     */
    @Override
    public Long getCreated() {
        return getLongOrNull(PinstableColumns.CREATED);
    }

    /**
     * Get the {@code snooze} value.
     * Can be {@code null}.
     */
    @Override
    public Long getSnooze() {
        return getLongOrNull(PinstableColumns.SNOOZE);
    }

    /**
     * Get the {@code wakeUp} value.
     * Can be {@code null}.
     */
    @Override
    public Long getWakeup() {
        // Reads the camel-case "wakeUp" column through PinstableColumns.WAKEUP.
        return getLongOrNull(PinstableColumns.WAKEUP);
    }

    /**
     * Get the {@code lastModified} value.
     * Can be {@code null}.
     */
    @Override
    public Long getLastmodified() {
        return getLongOrNull(PinstableColumns.LASTMODIFIED);
    }

    /**
     * Get the {@code status} value.
     * Can be {@code null}.
     */
    @Override
    public Integer getStatus() {
        return getIntegerOrNull(PinstableColumns.STATUS);
    }

    /**
     * Get the {@code fixed} value.
     * Can be {@code null}.
     */
    @Override
    public Integer getFixed() {
        return getIntegerOrNull(PinstableColumns.FIXED);
    }
}
