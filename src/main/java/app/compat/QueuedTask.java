/*
 * A runnable plus a flag that prepare sets and nothing here clears.
 */
package app.compat;

public class QueuedTask {
    public final Runnable action;
    public boolean prepared;

    public QueuedTask(Runnable action) {
        this.action = action;
    }

    public void prepare() {
        prepared = true;
    }
}
