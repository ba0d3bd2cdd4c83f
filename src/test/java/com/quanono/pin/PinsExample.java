/*
 * Runs the pin data layer end to end under Robolectric. It inserts one row per ';'-separated entry
 * of the pins system property, each with the same timestamp and status 0, and then sets the first
 * row's status to 1 by its id. Finally it prints every row with status at least 0, highest status
 * first and then by text.
 */
package com.quanono.pin;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.quanono.pin.provider.pinstable.PinstableContentValues;
import com.quanono.pin.provider.pinstable.PinstableCursor;
import com.quanono.pin.provider.pinstable.PinstableSelection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: stores the pins given in -Dpins (separated by ';'), gives the first one status 1,
 * then finds the pins and prints them. Run it with
 * {@code mvn -q test -Dtest=PinsExample -Dpins="buy milk;call mom"}.
 */
@RunWith(RobolectricTestRunner.class)
public class PinsExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        List<Uri> stored = new ArrayList<>();
        // Without -Dpins the two default entries are used; each is trimmed, so a space after ';'
        // doesn't reach the stored text.
        for (String text : System.getProperty("pins", "buy milk;call mom").split(";")) {
            PinstableContentValues pin = new PinstableContentValues().putText(text.trim()).putCreated(now)
                    .putLastmodified(now).putStatus(0);
            stored.add(context.getContentResolver().insert(pin.uri(), pin.values()));
        }
        // The first insert's row URI ends in the new id; parseId reads it back so the update
        // selects only that row.
        long first = ContentUris.parseId(stored.get(0));
        new PinstableContentValues().putStatus(1).putLastmodified(System.currentTimeMillis())
                .update(context, new PinstableSelection().id(first));
        // The cursor is closed by try-with-resources once every row is printed.
        try (PinstableCursor pins = new PinstableSelection().statusGtEq(0).orderByStatus(true).orderByText().query(context)) {
            while (pins.moveToNext()) {
                System.out.println(pins.getId() + " | " + pins.getText() + " | status " + pins.getStatus()
                        + " | created " + pins.getCreated() + " | last modified " + pins.getLastmodified());
            }
        }
    }
}
