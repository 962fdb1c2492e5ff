/*
 * Implements SessionApi by handing each request to a RemoteBridge as a task. Getters enqueue a
 * QueryTask with a ResultLatch and block on the latch for a bounded wait. Writes enqueue a task
 * and return without waiting, and getCount and getItems call the bridge directly. getSessionId
 * falls back to a locally made number when no result arrives, and getSettings filters the returned
 * bundle into a map.
 */
package app.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import app.api.SessionApi;
import app.remote.BundleEntryTask;
import app.remote.BundleTask;
import app.remote.KeyTask;
import app.remote.MapQueryTask;
import app.remote.QueryTask;
import app.remote.RemoteBridge;
import app.remote.ResultLatch;
import app.remote.SingleBundleTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Thin helper around {@link RemoteBridge} offering typed accessors.
 */
public final class SessionClient implements SessionApi {

    public final RemoteBridge bridge;

    public SessionClient(RemoteBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final String getSessionToken() {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new QueryTask(bridge, latch, 1));
        // Waits 50, a tenth of the 500 the other string getters pass to the latch.
        return latch.getString(50L);
    }

    @Override
    public final long getSessionId() {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new QueryTask(bridge, latch, 2));
        // A null from extract selects the fallback below.
        Long result = ResultLatch.extract(latch.getBundle(500L), Long.class);
        if (result == null) {
            // No value came back: build one locally from a time seed and a running counter.
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // idCounter on the bridge is incremented before use, so with idCounter at 4 the sum
            // adds 5 and leaves the counter at 5. The long addition wraps on overflow rather than
            // failing.
            return new Random(seed).nextLong() + ++bridge.idCounter;
        }
        return result;
    }

    @Override
    public final String getAuthToken() {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new QueryTask(bridge, latch, 4));
        return latch.getString(500L);
    }

    @Override
    public final String getDeviceId() {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new QueryTask(bridge, latch, 3));
        return latch.getString(500L);
    }

    @Override
    public final String getUserId() {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new QueryTask(bridge, latch, 0));
        return latch.getString(500L);
    }

    @Override
    public final void saveBundle(Bundle data) {
        bridge.enqueue(new SingleBundleTask(bridge, data, 0));
    }

    @Override
    public final void putBundle(String key, String prefix, Bundle data) {
        bridge.enqueue(new BundleEntryTask(bridge, key, prefix, data));
    }

    @Override
    public final void updateBundle(String key, String prefix, Bundle data) {
        bridge.enqueue(new BundleTask(bridge, key, prefix, data, 0));
    }

    @Override
    public final void removeKey(String key) {
        // removeKey and clearKey differ only in the 0 or 1 they give KeyTask.
        bridge.enqueue(new KeyTask(bridge, key, 0));
    }

    @Override
    public final int getCount(String key) {
        return bridge.queryCount(key);
    }

    @Override
    public final void clearKey(String key) {
        bridge.enqueue(new KeyTask(bridge, key, 1));
    }

    @Override
    public final List getItems(String key, String prefix) {
        return bridge.queryList(key, prefix);
    }

    @Override
    public final Map getSettings(String key, String prefix, boolean decoded) {
        ResultLatch latch = new ResultLatch();
        bridge.enqueue(new MapQueryTask(bridge, key, prefix, decoded, latch));
        // Waits up to 5000, ten times the getters' wait; a null or empty result gives the
        // immutable empty map.
        BaseBundle bundle = latch.getBundle(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap<String, Object> map = new HashMap<>(bundle.size());
        for (String entryKey : bundle.keySet()) {
            Object value = bundle.get(entryKey);
            // Only Double, Long and String values are copied, and other types are dropped without
            // error. For example, a bundle of {a: 1L, b: true, c: x} yields {a: 1L, c: x}.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(entryKey, value);
            }
        }
        return map;
    }
}
