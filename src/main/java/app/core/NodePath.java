/*
 * Keeps the names array as given; SnapshotNode.childAt walks it in order.
 */
package app.core;

import app.snapshot.ChildName;

/**
 * A path of child names from a node down; an empty path is the node itself.
 */
public class NodePath {
    public final ChildName[] names;

    public NodePath(ChildName... names) {
        this.names = names;
    }
}
