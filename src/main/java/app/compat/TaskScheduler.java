/*
 * Holds a state number and a thread-safe queue of QueuedTasks; submit runs a task's action right
 * away on the calling thread.
 */
package app.compat;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs queued tasks; tasks queued before it is running wait in pendingTasks.
 */
public class TaskScheduler {
    public int state;
    public final ConcurrentLinkedQueue<QueuedTask> pendingTasks = new ConcurrentLinkedQueue<>();

    /**
     * Nothing to set up: drainQueue marks the state around this call.
     */
    public void initialize() {
    }

    public void submit(QueuedTask task) {
        task.action.run();
    }
}
