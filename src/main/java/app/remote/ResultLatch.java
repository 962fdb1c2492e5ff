/*
 * Carries one answer from the service thread to a waiting caller. send stores the bundle and opens
 * the latch. getBundle waits at most the timeout and returns whatever has arrived, or null if
 * nothing has.
 */
package app.remote;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds one answer from the service; readers wait for it up to a given time and get null when none came.
 */
public final class ResultLatch {
    /**
     * A count of 1 means the first send releases all waiters. A later send overwrites the result,
     * but the latch stays open.
     */
    private final CountDownLatch answered = new CountDownLatch(1);
    /**
     * Volatile, because it is written by the service thread and read by the waiting caller.
     */
    private volatile Bundle result;

    public void send(Bundle result) {
        this.result = result;
        answered.countDown();
    }

    public Bundle getBundle(long timeoutMs) {
        try {
            // A timeout is not treated as an error; result simply stays null if send was never
            // called.
            answered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return result;
    }

    public String getString(long timeoutMs) {
        return extract(getBundle(timeoutMs), String.class);
    }

    // The answer under "r", or null when there is none.
    public static <T> T extract(Bundle bundle, Class<T> type) {
        // An absent "r" gives null. A value of another type makes type.cast throw
        // ClassCastException.
        return bundle == null ? null : type.cast(bundle.get("r"));
    }
}
