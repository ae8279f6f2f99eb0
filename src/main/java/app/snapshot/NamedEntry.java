/*
 * One child as a name and node pair, as iteration yields it.
 */
package app.snapshot;

public class NamedEntry {
    public final ChildName name;
    public final SnapshotNode node;

    public NamedEntry(ChildName name, SnapshotNode node) {
        this.name = name;
        this.node = node;
    }
}
