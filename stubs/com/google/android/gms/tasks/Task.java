// Stand-in for an outside class: a finished task, holding its result or the exception it failed with.
package com.google.android.gms.tasks;

public class Task {
    final Object result;
    final Exception exception;

    Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Gives null on failure; Play services' getResult throws.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
