/*
 * A SerializerFactory under another name, adding no methods of its own.
 */
package app.compat;

public interface ReplayListener extends SerializerFactory {
}
