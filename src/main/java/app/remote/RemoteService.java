/*
 * Declares the calls a RemoteBridge makes on the measurement service. Writes take bundles
 * addressed by key and prefix. query and querySettings answer asynchronously through a
 * ResultLatch. queryCount and queryList return their answers directly.
 */
package app.remote;

import android.os.Bundle;

import java.util.List;

/**
 * The measurement service at the far end of a RemoteBridge. Queries answer into the latch they are given.
 */
public interface RemoteService {
    // kind: 0 user id, 1 session token, 2 session id (a Long), 3 device id, 4 auth token; the answer is under "r"
    void query(int kind, ResultLatch latch);

    void saveBundle(Bundle data, int kind);

    void putBundle(String key, String prefix, Bundle data);

    void updateBundle(String key, String prefix, Bundle data, int kind);

    // kind: 0 remove, 1 clear
    void changeKey(String key, int kind);

    /**
     * The settings answer is sent to latch, not returned.
     */
    void querySettings(String key, String prefix, boolean decoded, ResultLatch latch);

    int queryCount(String key);

    List<Bundle> queryList(String key, String prefix);
}
