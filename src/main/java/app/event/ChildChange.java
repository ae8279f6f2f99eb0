/*
 * Immutable record of one change to a child, carrying its type code, the snapshot after the
 * change, the child's name, a previous name and, for type 4, the old snapshot; nothing here checks
 * the fields against one another.
 */
package app.event;

import app.snapshot.ChildName;
import app.snapshot.IndexedSnapshot;

/**
 * One change to a child: type 1 removed, 2 added, 4 changed (old then holds the previous value).
 */
public class ChildChange {
    public final int type;
    public final IndexedSnapshot snapshot;
    public final ChildName name;
    public final ChildName previousName;
    public final IndexedSnapshot old;

    public ChildChange(int type, IndexedSnapshot snapshot, ChildName name, ChildName previousName,
            IndexedSnapshot old) {
        this.type = type;
        this.snapshot = snapshot;
        this.name = name;
        this.previousName = previousName;
        this.old = old;
    }
}
