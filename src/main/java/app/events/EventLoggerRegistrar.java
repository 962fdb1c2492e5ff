package app.events;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Set;

/**
 * Registers an EventLogger with sdk. Event-name updates are ignored.
 */
public final class EventLoggerRegistrar implements EventUpdater {
    public final AnalyticsConnector.AnalyticsConnectorListener callback;

    public EventLoggerRegistrar(f7.a_2 sdk, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.callback = callback;
        sdk.a(new EventLogger(this));
    }

    @Override
    public final void updateEvents(Set events) {}
}
