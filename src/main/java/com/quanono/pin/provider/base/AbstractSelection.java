/*
 * Accumulates three parts of a query as filter methods are called: a WHERE string, the list of its
 * ? arguments in the same order, and an ORDER BY string. Each filter wraps its own expression and
 * joins it to the earlier ones with AND, so every call can only narrow the result, while the
 * several values within one filter are joined by OR. A subclass exposes typed column methods that
 * call these protected helpers and supplies baseUri. Callers then pass sel(), args() and order()
 * to the resolver, where null means no filter, no arguments and the provider's default order.
 */
package com.quanono.pin.provider.base;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a selection, its arguments and a sort order. Each filter narrows the earlier ones (AND),
 * and every value goes in as a {@code ?} parameter.
 *
 * @param <T> The concrete selection type.
 */
public abstract class AbstractSelection<T extends AbstractSelection<T>> {
    private final StringBuilder mSelection = new StringBuilder();
    /**
     * Arguments are appended in the same order as their ? marks are written into mSelection, which
     * is what binds each value to its placeholder.
     */
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();

    /**
     * Matches a row whose column has any of the values; a null element matches SQL NULL.
     */
    protected void addEquals(String column, Object[] value) {
        addIs(column, value, "");
    }

    /**
     * Matches a row whose column has none of the values; a null element leaves out SQL NULL.
     */
    protected void addNotEquals(String column, Object[] value) {
        addIs(column, value, "NOT ");
    }

    private void addIs(String column, Object[] value, String not) {
        // IS never yields NULL, so NOT gives exactly the rows that the equals form leaves out.
        StringBuilder expr = new StringBuilder(not).append('(');
        // For column created and values {1, null} this builds (created IS ? OR created IS NULL)
        // with the one argument "1"; a NOT prefix negates the whole parenthesised group.
        for (int i = 0; i < value.length; i++) {
            if (i > 0) expr.append(" OR ");
            if (value[i] == null) {
                expr.append(column).append(" IS NULL");
            } else {
                expr.append(column).append(" IS ?");
                // Values are bound as strings, yet IS ? still matches an INTEGER column, because
                // the column's numeric affinity is applied to the argument before comparing.
                mSelectionArgs.add(String.valueOf(value[i]));
            }
        }
        and(expr.append(')'));
    }

    /**
     * Matches any of the patterns, handed to LIKE unchanged.
     */
    protected void addLike(String column, String[] values) {
        addLike(column, values, "", "");
    }

    protected void addContains(String column, String[] values) {
        addLike(column, values, "%", "%");
    }

    protected void addStartsWith(String column, String[] values) {
        addLike(column, values, "", "%");
    }

    protected void addEndsWith(String column, String[] values) {
        addLike(column, values, "%", "");
    }

    private void addLike(String column, String[] values, String before, String after) {
        StringBuilder expr = new StringBuilder("(");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) expr.append(" OR ");
            expr.append(column).append(" LIKE ?");
            // The wrapping goes into the argument, not the SQL, so % or _ inside a value still act
            // as wildcards; a contains filter for ilk binds %ilk%.
            mSelectionArgs.add(before + values[i] + after);
        }
        and(expr.append(')'));
    }

    protected void addGreaterThan(String column, Object value) {
        addCompare(column, " > ?", value);
    }

    protected void addGreaterThanOrEquals(String column, Object value) {
        addCompare(column, " >= ?", value);
    }

    protected void addLessThan(String column, Object value) {
        addCompare(column, " < ?", value);
    }

    protected void addLessThanOrEquals(String column, Object value) {
        addCompare(column, " <= ?", value);
    }

    private void addCompare(String column, String operator, Object value) {
        // A comparison is a single term, so it needs no parentheses: column created with value 2
        // adds created >= ? and the argument "2".
        mSelectionArgs.add(String.valueOf(value));
        and(column + operator);
    }

    private void and(CharSequence expr) {
        // AND goes only between terms, so the first filter stays bare, as in (a IS ?) AND b > ?.
        if (mSelection.length() > 0) mSelection.append(" AND ");
        mSelection.append(expr);
    }

    /**
     * Adds a sort key after the earlier ones.
     */
    protected void orderBy(String column, boolean desc) {
        // Keys are kept in call order, so the first call is the primary sort and later ones break
        // ties.
        if (mOrderBy.length() > 0) mOrderBy.append(", ");
        mOrderBy.append(column);
        if (desc) mOrderBy.append(" DESC");
    }

    /**
     * Boxes each long so that long values can go through addEquals and addNotEquals, which take
     * Object elements.
     */
    protected static Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) {
            res[i] = array[i];
        }
        return res;
    }

    /**
     * The selection, or null when no filter was added.
     */
    public String sel() {
        return mSelection.length() == 0 ? null : mSelection.toString();
    }

    /**
     * The selection's arguments, or null when there are none.
     */
    public String[] args() {
        // A new array is built on every call from the arguments gathered so far.
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[0]);
    }

    /**
     * The sort order, or null when none was given.
     */
    public String order() {
        return mOrderBy.length() == 0 ? null : mOrderBy.toString();
    }

    public Uri uri() {
        return baseUri();
    }

    protected abstract Uri baseUri();
}
