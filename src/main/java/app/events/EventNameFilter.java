/*
 * Keeps the set of event names that EventForwarder lets through, and registers that forwarder on
 * the SDK at construction. updateEvents replaces the set with at most 50 names from its input.
 * Each kept name must start with a letter and contain only letters, digits or '_'. Each kept name
 * is mapped through zzle.zza, and a null result keeps the name unchanged.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjf;
import com.google.android.gms.measurement.internal.zzle;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

public final class EventNameFilter implements EventUpdater {
    public final AnalyticsConnector.AnalyticsConnectorListener callback;
    public final HashSet allowedEvents;

    @Override
    public final void updateEvents(Set events) {
        // Clearing first means that input with no valid names leaves nothing allowed. The new
        // names are added only once, at the end, from accepted.
        allowedEvents.clear();
        Set allowed = allowedEvents;
        HashSet accepted = new HashSet<>();
        // The loop variable is typed String, so an element of any other type throws
        // ClassCastException here.
        for (String name : (Set<String>) events) {
            // The cap counts distinct accepted names after mapping, so two names that map to the
            // same value use one slot. For example, 60 valid distinct names keep the first 50 in
            // the input set's iteration order.
            if (accepted.size() >= 50) {
                break;
            }
            // Name must start with a letter or '_' and continue with letters, digits or '_'
            boolean validName = false;
            if (name != null && name.length() != 0) {
                int first = name.codePointAt(0);
                // 95 is the code point of '_'.
                if (Character.isLetter(first) || first == 95) {
                    validName = true;
                    int length = name.length();
                    // Stepping by charCount moves past surrogate pairs, so a letter outside the
                    // basic plane is checked as one code point.
                    int index = Character.charCount(first);
                    while (index < length) {
                        int next = name.codePointAt(index);
                        if (next != 95 && !Character.isLetterOrDigit(next)) {
                            validName = false;
                            break;
                        }
                        index += Character.charCount(next);
                    }
                }
            }
            if (validName) {
                // Additionally the first character has to be a letter
                boolean startsWithLetter = false;
                // This repeats the first pass but does not allow a leading '_'. So "_abc" passes
                // the first check and fails here, while "a_b1" passes both.
                if (name != null && name.length() != 0) {
                    int first = name.codePointAt(0);
                    if (Character.isLetter(first)) {
                        startsWithLetter = true;
                        int length = name.length();
                        int index = Character.charCount(first);
                        while (index < length) {
                            int next = name.codePointAt(index);
                            if (next != 95 && !Character.isLetterOrDigit(next)) {
                                startsWithLetter = false;
                                break;
                            }
                            index += Character.charCount(next);
                        }
                    }
                }
                if (startsWithLetter) {
                    String converted = zzle.zza(name, zzjf.zza, zzjf.zzc);
                    if (converted != null) {
                        name = converted;
                    }
                    Preconditions.checkNotNull(name);
                    accepted.add(name);
                }
            }
        }
        // The set changes only here, in one step, from empty to the full new set of names.
        allowed.addAll(accepted);
    }

    public EventNameFilter(AppMeasurementSdk sdk, AnalyticsConnector.AnalyticsConnectorListener callback) {
        this.callback = callback;
        allowedEvents = new HashSet<>();
        sdk.registerOnMeasurementEventListener(new EventForwarder(this));
    }
}
