/*
 * Builds a filter and a sort order over the pinstable table through chained calls. Each call adds
 * a condition or ordering to state inherited from AbstractSelection and returns the same object.
 * The query methods then pass uri(), sel(), args() and order() to a ContentResolver and wrap any
 * resulting cursor in a PinstableCursor. Conditions accumulate on the instance, so it should be
 * fully built before querying. It can also serve as the where argument of
 * PinstableContentValues.update.
 */
package com.quanono.pin.provider.pinstable;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.quanono.pin.provider.base.AbstractSelection;

/**
 * Selection for the {@code pinstable} table.
 */
public class PinstableSelection extends AbstractSelection<PinstableSelection> {
    /**
     * The inherited uri() builds on this URI, so every query from this class targets the pinstable
     * provider path.
     */
    @Override
    protected Uri baseUri() {
        return PinstableColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return.
     * @return A {@code PinstableCursor} object, which is positioned before the first entry, or null.
     */
    public PinstableCursor query(ContentResolver contentResolver, String[] projection) {
        // The projection, selection, arguments and order all come from this object's accumulated
        // state, so whatever was chained before this call shapes the result.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // The resolver can return null, for example when no provider answers the URI. In that case
        // null is passed on instead of being wrapped.
        if (cursor == null) return null;
        return new PinstableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code PinstableCursor} object, which is positioned before the first entry, or null.
     */
    public PinstableCursor query(ContentResolver contentResolver) {
        // A null projection makes the resolver return all columns of the table.
        return query(contentResolver, null);
    }


    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return.
     * @return A {@code PinstableCursor} object, which is positioned before the first entry, or null.
     */
    public PinstableCursor query(Context context, String[] projection) {
        // This does the same as the ContentResolver overload, but it first obtains the resolver
        // from the context.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new PinstableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code PinstableCursor} object, which is positioned before the first entry, or null.
     */
    public PinstableCursor query(Context context) {
        // As with the resolver overload, a null projection returns all columns.
        return query(context, null);
    }





    /**
     * Ids arrive as a primitive long array, so toObjectArray converts them to objects for
     * addEquals. The column is table-qualified, unlike every other filter here.
     */
    public PinstableSelection id(long... value) {
        addEquals("pinstable._id", toObjectArray(value));
        return this;
    }

    /**
     * This is the negated form of id(). It uses the same qualified column and the same conversion.
     */
    public PinstableSelection idNot(long... value) {
        addNotEquals("pinstable._id", toObjectArray(value));
        return this;
    }

    /**
     * Orders on the qualified id column. The desc flag selects descending order, and false gives
     * ascending.
     */
    public PinstableSelection orderById(boolean desc) {
        orderBy("pinstable._id", desc);
        return this;
    }

    /**
     * Ascending order, the same as orderById(false).
     */
    public PinstableSelection orderById() {
        return orderById(false);
    }

    /**
     * The string literals used as column names in this class must match the PinstableColumns
     * constants exactly. This includes letter case, as in wakeUp and lastModified.
     */
    public PinstableSelection text(String... value) {
        addEquals("text", value);
        return this;
    }

    public PinstableSelection textNot(String... value) {
        addNotEquals("text", value);
        return this;
    }

    /**
     * The values go to addLike unchanged, so any pattern characters come from the caller.
     */
    public PinstableSelection textLike(String... value) {
        addLike("text", value);
        return this;
    }

    /**
     * Unlike textLike, the caller supplies plain substrings here. The wrapping into a pattern is
     * left to addContains.
     */
    public PinstableSelection textContains(String... value) {
        addContains("text", value);
        return this;
    }

    public PinstableSelection textStartsWith(String... value) {
        addStartsWith("text", value);
        return this;
    }

    public PinstableSelection textEndsWith(String... value) {
        addEndsWith("text", value);
        return this;
    }

    /**
     * Ordering calls are appended to order() in the sequence they are made, and that order is read
     * at query time.
     */
    public PinstableSelection orderByText(boolean desc) {
        orderBy("text", desc);
        return this;
    }

    /**
     * Calls orderBy directly with false rather than going through orderByText(false), with the
     * same effect.
     */
    public PinstableSelection orderByText() {
        orderBy("text", false);
        return this;
    }

    /**
     * Takes boxed Long values, so individual elements may be null. The comparison methods that
     * follow take primitive long and cannot receive null.
     */
    public PinstableSelection created(Long... value) {
        addEquals("created", value);
        return this;
    }

    public PinstableSelection createdNot(Long... value) {
        addNotEquals("created", value);
        return this;
    }

    /**
     * Strictly greater than, so a row whose created value equals the argument is excluded.
     * createdGtEq includes it.
     */
    public PinstableSelection createdGt(long value) {
        addGreaterThan("created", value);
        return this;
    }

    public PinstableSelection createdGtEq(long value) {
        addGreaterThanOrEquals("created", value);
        return this;
    }

    /**
     * Strictly less than. Pairing createdGtEq(a) with createdLt(b) selects the half-open range
     * from a up to but not including b.
     */
    public PinstableSelection createdLt(long value) {
        addLessThan("created", value);
        return this;
    }

    public PinstableSelection createdLtEq(long value) {
        addLessThanOrEquals("created", value);
        return this;
    }

    public PinstableSelection orderByCreated(boolean desc) {
        orderBy("created", desc);
        return this;
    }

    public PinstableSelection orderByCreated() {
        orderBy("created", false);
        return this;
    }

    /**
     * This mirrors the created filters, column for column, for snooze.
     */
    public PinstableSelection snooze(Long... value) {
        addEquals("snooze", value);
        return this;
    }

    public PinstableSelection snoozeNot(Long... value) {
        addNotEquals("snooze", value);
        return this;
    }

    public PinstableSelection snoozeGt(long value) {
        addGreaterThan("snooze", value);
        return this;
    }

    public PinstableSelection snoozeGtEq(long value) {
        addGreaterThanOrEquals("snooze", value);
        return this;
    }

    public PinstableSelection snoozeLt(long value) {
        addLessThan("snooze", value);
        return this;
    }

    public PinstableSelection snoozeLtEq(long value) {
        addLessThanOrEquals("snooze", value);
        return this;
    }

    public PinstableSelection orderBySnooze(boolean desc) {
        orderBy("snooze", desc);
        return this;
    }

    public PinstableSelection orderBySnooze() {
        orderBy("snooze", false);
        return this;
    }

    /**
     * The Java method name is lowercase, but the column literal keeps the camel case of
     * PinstableColumns.WAKEUP.
     */
    public PinstableSelection wakeup(Long... value) {
        addEquals("wakeUp", value);
        return this;
    }

    public PinstableSelection wakeupNot(Long... value) {
        addNotEquals("wakeUp", value);
        return this;
    }

    public PinstableSelection wakeupGt(long value) {
        addGreaterThan("wakeUp", value);
        return this;
    }

    public PinstableSelection wakeupGtEq(long value) {
        addGreaterThanOrEquals("wakeUp", value);
        return this;
    }

    public PinstableSelection wakeupLt(long value) {
        addLessThan("wakeUp", value);
        return this;
    }

    public PinstableSelection wakeupLtEq(long value) {
        addLessThanOrEquals("wakeUp", value);
        return this;
    }

    public PinstableSelection orderByWakeup(boolean desc) {
        orderBy("wakeUp", desc);
        return this;
    }

    public PinstableSelection orderByWakeup() {
        orderBy("wakeUp", false);
        return this;
    }

    /**
     * The column literal keeps the camel case of PinstableColumns.LASTMODIFIED, even though the
     * method name is lowercase.
     */
    public PinstableSelection lastmodified(Long... value) {
        addEquals("lastModified", value);
        return this;
    }

    public PinstableSelection lastmodifiedNot(Long... value) {
        addNotEquals("lastModified", value);
        return this;
    }

    public PinstableSelection lastmodifiedGt(long value) {
        addGreaterThan("lastModified", value);
        return this;
    }

    public PinstableSelection lastmodifiedGtEq(long value) {
        addGreaterThanOrEquals("lastModified", value);
        return this;
    }

    public PinstableSelection lastmodifiedLt(long value) {
        addLessThan("lastModified", value);
        return this;
    }

    public PinstableSelection lastmodifiedLtEq(long value) {
        addLessThanOrEquals("lastModified", value);
        return this;
    }

    public PinstableSelection orderByLastmodified(boolean desc) {
        orderBy("lastModified", desc);
        return this;
    }

    public PinstableSelection orderByLastmodified() {
        orderBy("lastModified", false);
        return this;
    }

    /**
     * Status values are boxed Integer, matching the type that PinstableCursor.getStatus returns.
     */
    public PinstableSelection status(Integer... value) {
        addEquals("status", value);
        return this;
    }

    public PinstableSelection statusNot(Integer... value) {
        addNotEquals("status", value);
        return this;
    }

    /**
     * Integer comparisons take a primitive int, so a null bound cannot be passed.
     */
    public PinstableSelection statusGt(int value) {
        addGreaterThan("status", value);
        return this;
    }

    public PinstableSelection statusGtEq(int value) {
        addGreaterThanOrEquals("status", value);
        return this;
    }

    public PinstableSelection statusLt(int value) {
        addLessThan("status", value);
        return this;
    }

    public PinstableSelection statusLtEq(int value) {
        addLessThanOrEquals("status", value);
        return this;
    }

    public PinstableSelection orderByStatus(boolean desc) {
        orderBy("status", desc);
        return this;
    }

    public PinstableSelection orderByStatus() {
        orderBy("status", false);
        return this;
    }

    /**
     * Filters by exact fixed values. The values are boxed and may include null elements, like the
     * other equality filters.
     */
    public PinstableSelection fixed(Integer... value) {
        addEquals("fixed", value);
        return this;
    }

    public PinstableSelection fixedNot(Integer... value) {
        addNotEquals("fixed", value);
        return this;
    }

    public PinstableSelection fixedGt(int value) {
        addGreaterThan("fixed", value);
        return this;
    }

    public PinstableSelection fixedGtEq(int value) {
        addGreaterThanOrEquals("fixed", value);
        return this;
    }

    public PinstableSelection fixedLt(int value) {
        addLessThan("fixed", value);
        return this;
    }

    public PinstableSelection fixedLtEq(int value) {
        addLessThanOrEquals("fixed", value);
        return this;
    }

    /**
     * Order on fixed. Chain another orderBy call afterwards to break ties.
     */
    public PinstableSelection orderByFixed(boolean desc) {
        orderBy("fixed", desc);
        return this;
    }

    /**
     * Ascending order, the same as orderByFixed(false).
     */
    public PinstableSelection orderByFixed() {
        orderBy("fixed", false);
        return this;
    }
}
