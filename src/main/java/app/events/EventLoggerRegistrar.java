package app.events;

import java.util.Set;

/**
 * Registers an EventLogger with sdk. Event-name updates are ignored.
 */
public final class EventLoggerRegistrar implements EventUpdater {
    public final g9.a_2.b_2 callback;

    public EventLoggerRegistrar(f7.a_2 sdk, g9.a_2.b_2 callback) {
        this.callback = callback;
        sdk.a(new EventLogger(this));
    }

    @Override
    public final void updateEvents(Set events) {}
}
