/*
 * Keeps one process-wide current SessionEntry, replaced by each synchronized save, while each
 * Store instance keeps its own owner.
 */
package app.compat;

import androidx.appcompat.widget.w_2;

import dashboard.SessionEntry;

/**
 * Keeps the current privacy dashboard session.
 */
public class Store {
    public static SessionEntry current;

    public final w_2 owner;

    public Store(w_2 owner) {
        this.owner = owner;
    }

    public static synchronized void save(SessionEntry entry) {
        current = entry;
    }
}
