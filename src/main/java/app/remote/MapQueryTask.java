/*
 * Queues RemoteService.querySettings on the bridge thread. The service answers into the given
 * latch, so the caller waits on that latch with a timeout instead of getting a return value.
 */
package app.remote;

/**
 * A bridge task: RemoteService.querySettings.
 */
public final class MapQueryTask implements Runnable {
    private final RemoteBridge bridge;
    private final String key;
    private final String prefix;
    private final boolean decoded;
    private final ResultLatch latch;

    public MapQueryTask(RemoteBridge bridge, String key, String prefix, boolean decoded, ResultLatch latch) {
        this.bridge = bridge;
        this.key = key;
        this.prefix = prefix;
        this.decoded = decoded;
        this.latch = latch;
    }

    @Override
    public void run() {
        bridge.service.querySettings(key, prefix, decoded, latch);
    }
}
