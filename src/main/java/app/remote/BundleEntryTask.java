/*
 * Captures the arguments of RemoteService.putBundle so the call can be queued on a RemoteBridge.
 * The Bundle is kept by reference, so changes made before the task runs are what the service
 * receives.
 */
package app.remote;

import android.os.Bundle;

/**
 * A bridge task: RemoteService.putBundle.
 */
public final class BundleEntryTask implements Runnable {
    private final RemoteBridge bridge;
    private final String key;
    private final String prefix;
    private final Bundle data;

    public BundleEntryTask(RemoteBridge bridge, String key, String prefix, Bundle data) {
        this.bridge = bridge;
        this.key = key;
        this.prefix = prefix;
        this.data = data;
    }

    @Override
    public void run() {
        bridge.service.putBundle(key, prefix, data);
    }
}
