package app.filter;

/**
 * Where a filter reads other children from.
 */
public interface ChildSource {
}
