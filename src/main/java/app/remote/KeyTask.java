/*
 * Queues a RemoteService.changeKey call for one key. The kind chooses between removing and
 * clearing it.
 */
package app.remote;

/**
 * A bridge task: RemoteService.changeKey.
 */
public final class KeyTask implements Runnable {
    private final RemoteBridge bridge;
    private final String key;
    private final int kind;

    public KeyTask(RemoteBridge bridge, String key, int kind) {
        this.bridge = bridge;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.service.changeKey(key, kind);
    }
}
