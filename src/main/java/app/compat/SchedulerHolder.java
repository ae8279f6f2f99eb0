/*
 * Holds one TaskScheduler reference, fixed at construction and never replaced.
 */
package app.compat;

public class SchedulerHolder {
    public final TaskScheduler scheduler;

    public SchedulerHolder(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
