/*
 * Asked for a SerializerFactory; what it returns is up to the implementer.
 */
package app.wrapper;

import app.compat.SerializerFactory;

public interface PanelCallback {
    SerializerFactory createSerializerFactory();
}
