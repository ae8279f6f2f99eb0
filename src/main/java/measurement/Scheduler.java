/*
 * Runs measurement work on a single daemon thread and lets callers insist that they are running on
 * that thread.
 */
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs measurement work on one worker thread.
 */
public class Scheduler {
    Thread workerThread;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        // The executor calls this factory only when it first needs a thread, so workerThread is
        // null until the first submit, and checkOnWorkerThread rejects every caller before then.
        workerThread = new Thread(runnable, "Measurement Worker");
        workerThread.setDaemon(true);
        return workerThread;
    });

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
