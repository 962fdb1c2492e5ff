package app.clock;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * System backed clock using {@link System#currentTimeMillis()}.
 */
public final class SystemClock implements Clock {
    @Override
    public final long getTime() {
        // Wall-clock milliseconds since the epoch; the value jumps if the device time is changed.
        return System.currentTimeMillis();
    }
}
