/*
 * Captures the arguments of RemoteService.updateBundle, including its kind, and replays them when
 * the bridge's thread runs the task. The Bundle is held by reference, not copied.
 */
package app.remote;

import android.os.Bundle;

/**
 * A bridge task: RemoteService.updateBundle.
 */
public final class BundleTask implements Runnable {
    private final RemoteBridge bridge;
    private final String key;
    private final String prefix;
    private final Bundle data;
    private final int kind;

    public BundleTask(RemoteBridge bridge, String key, String prefix, Bundle data, int kind) {
        this.bridge = bridge;
        this.key = key;
        this.prefix = prefix;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.service.updateBundle(key, prefix, data, kind);
    }
}
