package app.compat;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs queued tasks; tasks queued before it is running wait in pendingTasks.
 */
public class TaskScheduler {
    /**
     * How many schedulers have been initialized.
     */
    public static int sequence;

    public int state;
    public final ConcurrentLinkedQueue<QueuedTask> pendingTasks = new ConcurrentLinkedQueue<>();

    public void initialize() {
        sequence++;
    }

    public void submit(QueuedTask task) {
        task.action.run();
    }
}
