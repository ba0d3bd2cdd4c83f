/*
 * Checks the pinstable values builder, selection and cursor against the real PinProvider and
 * SQLite under Robolectric, always going through the application's ContentResolver. Each test
 * stores its own rows and then reads them back as a list of texts, so an assertion checks both
 * which rows matched and in what order. The assertions rely on each test starting with an empty
 * table; for example, an update with no selection must count exactly the two rows that test
 * stored.
 */
package com.quanono.pin.provider.pinstable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.quanono.pin.provider.PinProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The jobs of the pin list's data layer, through the provider that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class PinstableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * A null argument ends up as NULL in that column, as readGivesEachColumnAndNullForNull checks;
     * the new row's id is read from the returned URI.
     */
    private long store(String text, Long created, Integer status) {
        PinstableContentValues values = new PinstableContentValues().putText(text).putCreated(created).putStatus(status);
        return ContentUris.parseId(resolver.insert(values.uri(), values.values()));
    }

    /**
     * Texts are collected in cursor order, so the list compares both which rows matched and their
     * order.
     */
    private List<String> texts(PinstableSelection selection) {
        List<String> texts = new ArrayList<>();
        try (PinstableCursor cursor = selection.query(context)) {
            while (cursor.moveToNext()) texts.add(cursor.getText());
        }
        return texts;
    }

    @Test
    public void storeAnswersTheRowUriOfThePinWritten() {
        PinstableContentValues values = new PinstableContentValues().putText("buy milk");
        Uri uri = resolver.insert(values.uri(), values.values());
        // Removing the id must leave exactly CONTENT_URI, because insert appends the id to the URI
        // it was given.
        assertEquals(PinstableColumns.CONTENT_URI, ContentUris.removeId(uri));
        assertEquals(Arrays.asList("buy milk"), texts(new PinstableSelection().id(ContentUris.parseId(uri))));
    }

    @Test
    public void findFiltersAndSorts() {
        store("a", 1L, null);
        store("b", 2L, null);
        store("c", 3L, null);
        // created >= 2 keeps b and c, and sorting created descending puts c (3) before b (2).
        assertEquals(Arrays.asList("c", "b"), texts(new PinstableSelection().createdGtEq(2).orderByCreated(true)));
    }

    @Test
    public void readGivesEachColumnAndNullForNull() {
        PinstableContentValues values = new PinstableContentValues().putText("t").putCreated(1L).putSnooze(2L)
                .putWakeup(3L).putLastmodified(4L).putStatus(5).putFixed(6);
        long id = ContentUris.parseId(resolver.insert(values.uri(), values.values()));
        // A second row with every column NULL; it is read after the first because orderById sorts
        // ascending.
        store(null, null, null);
        try (PinstableCursor cursor = new PinstableSelection().orderById().query(resolver)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(id, cursor.getId());
            assertEquals("t", cursor.getText());
            assertEquals(Long.valueOf(1), cursor.getCreated());
            assertEquals(Long.valueOf(2), cursor.getSnooze());
            assertEquals(Long.valueOf(3), cursor.getWakeup());
            assertEquals(Long.valueOf(4), cursor.getLastmodified());
            assertEquals(Integer.valueOf(5), cursor.getStatus());
            assertEquals(Integer.valueOf(6), cursor.getFixed());
            assertTrue(cursor.moveToNext());
            assertNull(cursor.getText());
            assertNull(cursor.getCreated());
            assertNull(cursor.getWakeup());
            assertNull(cursor.getStatus());
        }
    }

    @Test
    public void readThrowsOnNullIdAndOnAColumnLeftOutOfTheProjection() {
        store("a", 1L, 1);
        // The projection renames a NULL literal to _id, so _id is present but NULL and text is
        // absent; the test expects NullPointerException from getId and IllegalArgumentException
        // from getText.
        try (PinstableCursor cursor = new PinstableSelection().query(resolver, new String[] { "NULL AS _id" })) {
            assertTrue(cursor.moveToFirst());
            assertThrows(NullPointerException.class, cursor::getId);
            assertThrows(IllegalArgumentException.class, cursor::getText);
        }
    }

    @Test
    public void changeWritesOnlyThePutColumnsInTheSelectedRows() {
        store("a", 1L, 0);
        store("b", 2L, 0);
        // Only row a matches text a, so update returns 1, and because only status is put, row a
        // keeps created 1.
        assertEquals(1, new PinstableContentValues().putStatus(7).update(resolver, new PinstableSelection().text("a")));
        assertEquals(Arrays.asList("a"), texts(new PinstableSelection().status(7).created(1L)));
        assertEquals(Arrays.asList("b"), texts(new PinstableSelection().status(0)));
    }

    @Test
    public void changeWithNullSelectionTouchesEveryRowAndPutNullWritesNull() {
        store("a", 1L, 0);
        store("b", 2L, 0);
        // A null selection reaches SQLite as no WHERE clause, so both rows change and both now
        // have created NULL.
        assertEquals(2, new PinstableContentValues().putCreatedNull().update(context, null));
        assertEquals(Arrays.asList("a", "b"), texts(new PinstableSelection().created((Long) null).status(0)));
    }

    @Test
    public void hasColumnsRules() {
        // A null projection passes, and so do names such as wakeUp or pinstable.fixed; one unknown
        // name fails the whole array, and a null element throws.
        assertTrue(PinstableColumns.hasColumns(null));
        assertTrue(PinstableColumns.hasColumns(new String[] { PinstableColumns._ID, "wakeUp" }));
        assertTrue(PinstableColumns.hasColumns(new String[] { "pinstable.fixed" }));
        assertFalse(PinstableColumns.hasColumns(new String[] { PinstableColumns._ID, "other" }));
        assertThrows(NullPointerException.class, () -> PinstableColumns.hasColumns(new String[] { null }));
    }

    @Test
    public void equalsMatchesAnyValueOrNullAndNotMatchesNone() {
        store("a", 1L, null);
        store("b", 2L, null);
        store("c", null, null);
        // created IS 1 OR created IS NULL gives a (1) and c (NULL); the NOT form of the same group
        // leaves only b.
        assertEquals(Arrays.asList("a", "c"), texts(new PinstableSelection().created(1L, null)));
        assertEquals(Arrays.asList("b"), texts(new PinstableSelection().createdNot(1L, null)));
        // Without null in the list, c is kept, because NOT (created IS 1) is true for NULL.
        assertEquals(Arrays.asList("b", "c"), texts(new PinstableSelection().createdNot(1L)));
        // idNot(2) drops the second row stored, which relies on ids counting from 1 in an empty
        // table.
        assertEquals(Arrays.asList("a", "c"), texts(new PinstableSelection().idNot(2)));
    }

    @Test
    public void likeTakesThePatternAsGivenAndTheOthersWrapIt() {
        store("milk", null, null);
        store("buy milk", null, null);
        store("milky way", null, null);
        // A pattern with no wildcard makes LIKE act as equality apart from ASCII case, so only
        // milk matches.
        assertEquals(Arrays.asList("milk"), texts(new PinstableSelection().textLike("milk")));
        // b% matches buy milk and %y matches milky way; the two patterns are joined with OR.
        assertEquals(Arrays.asList("buy milk", "milky way"), texts(new PinstableSelection().textLike("b%", "%y")));
        assertEquals(3, texts(new PinstableSelection().textContains("ilk")).size());
        assertEquals(Arrays.asList("milk", "milky way"), texts(new PinstableSelection().textStartsWith("milk")));
        assertEquals(Arrays.asList("milk", "buy milk"), texts(new PinstableSelection().textEndsWith("milk")));
    }

    @Test
    public void twoFiltersNarrowTogether() {
        store("a", 1L, 1);
        store("b", 1L, 2);
        store("c", 2L, 1);
        // Only a has both created 1 and status 1; b and c each pass just one of the two filters.
        assertEquals(Arrays.asList("a"), texts(new PinstableSelection().created(1L).status(1)));
    }

    @Test
    public void orderTakesKeysInTurnEachAscendingOrDescending() {
        store("a", 1L, 1);
        store("b", 2L, 2);
        store("c", 3L, 1);
        // Ids 1 to 3 were given in storing order, so descending ids reverse it.
        assertEquals(Arrays.asList("c", "b", "a"), texts(new PinstableSelection().orderById(true)));
        // Status ascending puts a and c (status 1) before b (status 2), and created descending
        // then puts c (3) before a (1).
        assertEquals(Arrays.asList("c", "a", "b"), texts(new PinstableSelection().orderByStatus().orderByCreated(true)));
    }

    @Test
    public void queryGivesNullWhenTheResolverDoes() {
        // Registers a provider under this authority whose query returns null, so both query
        // overloads must hand that null back instead of wrapping it.
        ShadowContentResolver.registerProviderInternal("com.quanono.pin.provider", new PinProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                return null;
            }
        });
        assertNull(new PinstableSelection().query(resolver));
        assertNull(new PinstableSelection().query(context, null));
    }
}
