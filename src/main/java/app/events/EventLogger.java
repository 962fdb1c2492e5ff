package app.events;

import android.os.Bundle;

public final class EventLogger implements f7.a_2.a_3 {
    public final EventLoggerRegistrar filter;

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        // A bundle is built only for events with a non-null origin and a name outside
        // EventNames.excluded.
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
