/*
 * Wraps a string key; equality, hashing and ordering all follow String's own methods, so TreeMap
 * and HashMap agree on which keys match, and "B" sorts before "a".
 */
package app.snapshot;

/**
 * A child key; equal keys name the same child, and keys sort by their text.
 */
public class ChildName implements Comparable<ChildName> {
    public final String key;

    public ChildName(String key) {
        this.key = key;
    }

    @Override
    public int compareTo(ChildName other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildName && key.equals(((ChildName) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
