/*
 * Holds the callback and, on construction, registers an EventLogger on the SDK so events reach it.
 * updateEvents ignores its argument, so which events get through is decided only by
 * EventNames.excluded.
 */
package app.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Set;

public final class EventLoggerRegistrar implements EventUpdater {
    public final AnalyticsConnector.AnalyticsConnectorListener callback;

    public EventLoggerRegistrar(AppMeasurementSdk sdk, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.callback = callback;
        sdk.registerOnMeasurementEventListener(new EventLogger(this));
    }

    @Override
    public final void updateEvents(Set events) {}
}
