/*
 * Queues tasks on a single daemon thread, so enqueued calls reach the service one at a time, in
 * order. queryCount and queryList are not queued.
 */
package app.remote;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks against a RemoteService one at a time on its own thread.
 */
public class RemoteBridge {
    public final RemoteService service;
    // Raised by every locally built session id.
    public int idCounter;
    /**
     * With one worker thread, tasks never overlap and run in enqueue order. Being a daemon, the
     * thread does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "RemoteBridge");
        thread.setDaemon(true);
        return thread;
    });

    public RemoteBridge(RemoteService service) {
        this.service = service;
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs on the caller's thread, so it can run before writes enqueued earlier have finished.
     */
    public int queryCount(String key) {
        return service.queryCount(key);
    }

    public List queryList(String key, String prefix) {
        return service.queryList(key, prefix);
    }
}
