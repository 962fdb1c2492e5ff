/*
 * Captures a bundle and kind for RemoteService.saveBundle so the bridge thread can make the call
 * later. The Bundle is held by reference.
 */
package app.remote;

import android.os.Bundle;

/**
 * A bridge task: RemoteService.saveBundle.
 */
public final class SingleBundleTask implements Runnable {
    private final RemoteBridge bridge;
    private final Bundle data;
    private final int kind;

    public SingleBundleTask(RemoteBridge bridge, Bundle data, int kind) {
        this.bridge = bridge;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.service.saveBundle(data, kind);
    }
}
