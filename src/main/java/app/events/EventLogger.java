/*
 * Forwards each measurement event that has a non-null origin and whose name is not in
 * EventNames.excluded to the registrar's callback as message type 3. The name, the timestamp and
 * the untouched params bundle are packed together.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogger implements AppMeasurementSdk.OnEventListener {
    public final EventLoggerRegistrar filter;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin != null && !EventNames.excluded.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);
            filter.callback.onMessageTriggered(3, bundle);
        }
    }

    public EventLogger(EventLoggerRegistrar filter) {
        this.filter = filter;
    }
}
