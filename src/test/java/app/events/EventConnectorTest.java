/*
 * Feeds events straight into the listener a connector registers with the SDK, then checks what
 * reaches onMessage. The anonymous sdk only captures that listener, and onMessage records the id
 * and extras, so extras staying null means nothing was passed on.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connector handles: events reach the listener by name, as the measurement SDK reports them. */
@RunWith(RobolectricTestRunner.class)
public class EventConnectorTest {
    private AppMeasurementSdk.OnEventListener registered;
    private int triggered;
    private Bundle extras;

    private final AppMeasurementSdk sdk = new AppMeasurementSdk(null) {
        @Override
        public void registerOnMeasurementEventListener(AppMeasurementSdk.OnEventListener listener) {
            registered = listener;
        }
    };

    private void onMessage(int id, Bundle bundle) {
        triggered = id;
        extras = bundle;
    }

    @Test
    public void filterForwardsOnlyAcceptedNamesUnderTheirPublicName() {
        // The filter has registered its listener by the time updateEvents returns; the test calls
        // it through registered.
        EventNameFilter filter = new EventNameFilter(sdk, this::onMessage);
        filter.updateEvents(new HashSet<>(Arrays.asList("app_update", "9lives", "_private")));

        registered.onEvent("app", "_ui", new Bundle(), 1L);
        assertNull(extras);
        registered.onEvent("app", "_au", new Bundle(), 2L);
        // Forwarded with id 2, under its public name in the "events" extra.
        assertEquals(2, triggered);
        assertEquals("app_update", extras.getString("events"));
    }

    @Test
    public void loggerPassesEventsExceptExcludedOnes() {
        // The registrar registers in its constructor; no other call is made.
        new EventLoggerRegistrar(sdk, this::onMessage);

        registered.onEvent("app", "_ac", new Bundle(), 1L);
        assertNull(extras);
        registered.onEvent("app", "level_up", new Bundle(), 5L);
        // Passed events use id 3 and carry "name" and "timestampInMillis" from onEvent's
        // arguments.
        assertEquals(3, triggered);
        assertEquals("level_up", extras.getString("name"));
        assertEquals(5L, extras.getLong("timestampInMillis"));
    }
}
