/*
 * Hands out a StreamSerializer chosen by an integer kind.
 */
package app.compat;

public interface SerializerFactory {
    StreamSerializer createSerializer(int kind);
}
