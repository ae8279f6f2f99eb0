/*
 * Returns a value on each get call, typed only as Object.
 */
package inject;

/**
 * Provides a value on request.
 */
public interface TokenListener {
    Object get();
}
