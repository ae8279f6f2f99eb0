package app.snapshot;

/**
 * The order a snapshot's children are indexed by; indexes are compared by identity.
 */
public class SnapshotIndex {
}
