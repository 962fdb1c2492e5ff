/*
 * Listens for measurement events and passes on only those whose name is in its EventNameFilter's
 * allowed set. Each one is reported to the filter's callback as message type 2, with the name
 * stored under the "events" key.
 */
package app.events;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjf;
import com.google.android.gms.measurement.internal.zzle;

import java.util.HashSet;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventNameFilter filter;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (!filter.allowedEvents.contains(name)) {
            return;
        }
        BaseBundle bundle = new Bundle();
        // zzle.zza gets the zzjf arguments in the reverse order from EventNameFilter.updateEvents.
        // When it returns null, the raw event name is sent instead.
        String converted = zzle.zza(name, zzjf.zzc, zzjf.zza);
        bundle.putString("events", converted != null ? converted : name);
        filter.callback.onMessageTriggered(2, (Bundle) bundle);
    }

    public EventForwarder(EventNameFilter filter) {
        this.filter = filter;
    }
}
