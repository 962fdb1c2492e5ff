package app.events;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.HashSet;

/**
 * Listener that passes on only events whose name the filter has accepted, forwarding each name to
 * the filter's callback.
 */
public final class EventForwarder implements f7.a_2.a_3 {
    public final EventNameFilter filter;

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        // Names not accepted by the most recent updateEvents call are dropped here.
        if (!filter.allowedEvents.contains(name)) {
            return;
        }
        BaseBundle bundle = new Bundle();
        HashSet excluded = EventNames.excluded;
        // Falls back to the raw name when conversion returns null.
        String converted = u6.a_2.F0(name, u6.a_2.o0, u6.a_2.m0);
        bundle.putString("events", converted != null ? converted : name);
        filter.callback.onMessageTriggered(2, (Bundle) bundle);
    }

    public EventForwarder(EventNameFilter filter) {
        this.filter = filter;
    }
}
