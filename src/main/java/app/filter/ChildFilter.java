/*
 * Contract for filters that rebuild an IndexedSnapshot: updateChild for one child at a path,
 * removeChild with a priority node, and mergeIndexed for a whole new snapshot, the first and last
 * also taking a d0_2 accumulator.
 */
package app.filter;

import androidx.lifecycle.d0_2;

import app.core.NodePath;
import app.snapshot.ChildName;
import app.snapshot.IndexedSnapshot;
import app.snapshot.SnapshotIndex;
import app.snapshot.SnapshotNode;

public interface ChildFilter {
    IndexedSnapshot updateChild(IndexedSnapshot snapshot, ChildName childName, SnapshotNode newChild, NodePath path,
            ChildSource source, d0_2 accumulator);

    IndexedSnapshot removeChild(IndexedSnapshot snapshot, SnapshotNode priority);

    IndexedSnapshot mergeIndexed(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, d0_2 accumulator);

    SnapshotIndex getIndex();

    ChildFilter self();

    boolean isEnabled();
}
