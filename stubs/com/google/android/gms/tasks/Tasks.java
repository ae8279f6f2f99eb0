// Stand-in for an outside class: makes finished tasks.
package com.google.android.gms.tasks;

public class Tasks {
    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forException(Exception exception) {
        return new Task(null, exception);
    }
}
