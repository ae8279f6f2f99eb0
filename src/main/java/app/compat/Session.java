/*
 * Holds the Store a dashboard answer is saved into, fixed at construction.
 */
package app.compat;

/**
 * A privacy dashboard request and the store its answer goes to.
 */
public class Session {
    public final Store store;

    public Session(Store store) {
        this.store = store;
    }
}
