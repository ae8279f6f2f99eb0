// Stand-in for an outside interface: work that runs on a finished task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
