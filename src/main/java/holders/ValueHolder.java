/*
 * Exposes the object it delegates to, typed only as Object.
 */
package holders;

public interface ValueHolder {
    Object getDelegate();
}
