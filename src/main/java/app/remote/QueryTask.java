/*
 * Queues RemoteService.query for the given kind. The answer comes back through the latch, which
 * the caller reads with a timeout.
 */
package app.remote;

/**
 * A bridge task: RemoteService.query.
 */
public final class QueryTask implements Runnable {
    private final RemoteBridge bridge;
    private final ResultLatch latch;
    private final int kind;

    public QueryTask(RemoteBridge bridge, ResultLatch latch, int kind) {
        this.bridge = bridge;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.service.query(kind, latch);
    }
}
