/*
 * Tree node whose update methods return new nodes: withChild copies the child map, withPriority
 * shares it, and childAt walks a NodePath one immediateChild at a time, yielding EMPTY once a name
 * is missing instead of failing.
 */
package app.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.core.NodePath;

/**
 * An immutable tree node: a leaf holding a value, or children in key order; either may carry a
 * priority. A node with neither value nor children is empty.
 */
public class SnapshotNode implements Iterable<NamedEntry> {
    /**
     * Shared node that immediateChild returns for absent names, so callers need no null checks.
     */
    public static final SnapshotNode EMPTY = new SnapshotNode(null, new TreeMap<>(), null);

    public final Object value;
    public final TreeMap<ChildName, SnapshotNode> children;
    public final SnapshotNode priority;

    private SnapshotNode(Object value, TreeMap<ChildName, SnapshotNode> children, SnapshotNode priority) {
        this.value = value;
        this.children = children;
        this.priority = priority;
    }

    public SnapshotNode(Object value) {
        this(value, new TreeMap<>(), null);
    }

    public SnapshotNode(Map<ChildName, SnapshotNode> children) {
        // Copies the caller's map into a new TreeMap, so later changes to that map do not reach
        // the node and children come out in key order.
        this(null, new TreeMap<>(children), null);
    }

    public SnapshotNode immediateChild(ChildName name) {
        SnapshotNode child = children.get(name);
        return child == null ? EMPTY : child;
    }

    public SnapshotNode childAt(NodePath path) {
        SnapshotNode node = this;
        // Missing names cascade: if a is absent, EMPTY has no b either, so path (a, b) yields
        // EMPTY.
        for (ChildName name : path.names) {
            node = node.immediateChild(name);
        }
        return node;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean hasChild(ChildName name) {
        return children.containsKey(name);
    }

    public boolean isLeaf() {
        // Any node with a non-null value is a leaf; nodes from withChild never are one.
        return value != null;
    }

    public SnapshotNode withPriority(SnapshotNode priority) {
        // Shares this node's children map rather than copying it; no method here changes a node's
        // map after construction.
        return new SnapshotNode(value, children, priority);
    }

    /**
     * A leaf loses its value once it gets a child; an empty child removes the key.
     */
    public SnapshotNode withChild(ChildName name, SnapshotNode child) {
        TreeMap<ChildName, SnapshotNode> updated = new TreeMap<>(children);
        // Example: withChild(x, EMPTY) on a node with children {x, y} gives {y}; on one without x
        // it just copies the map.
        if (child.isEmpty()) {
            updated.remove(name);
        } else {
            updated.put(name, child);
        }
        return new SnapshotNode(null, updated, priority);
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        List<NamedEntry> entries = new ArrayList<>();
        for (Map.Entry<ChildName, SnapshotNode> entry : children.entrySet()) {
            entries.add(new NamedEntry(entry.getKey(), entry.getValue()));
        }
        return entries.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SnapshotNode)) {
            return false;
        }
        SnapshotNode other = (SnapshotNode) o;
        // TreeMap.equals compares entries, recursing into each child node's equals.
        return Objects.equals(value, other.value) && children.equals(other.children)
                && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }
}
