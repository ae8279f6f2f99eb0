/*
 * Pairs a node with an index and a cached child list; from gives neither, and withChild keeps the
 * index but leaves the list null, as the children it would cache have changed.
 */
package app.snapshot;

import java.util.List;

/**
 * A node with the index its children are read by; children caches the indexed entries and is
 * null until built.
 */
public class IndexedSnapshot {
    public final SnapshotNode node;
    public final SnapshotIndex index;
    public final List<NamedEntry> children;

    public IndexedSnapshot(SnapshotNode node, SnapshotIndex index, List<NamedEntry> children) {
        this.node = node;
        this.index = index;
        this.children = children;
    }

    public static IndexedSnapshot from(SnapshotNode node) {
        return new IndexedSnapshot(node, null, null);
    }

    public IndexedSnapshot withChild(ChildName name, SnapshotNode child) {
        return new IndexedSnapshot(node.withChild(name, child), index, null);
    }
}
