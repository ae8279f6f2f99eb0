/*
 * Wraps one object, which may be null, read back by getValue.
 */
package app.compat;

public class Value {
    final Object value;

    public Value(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
