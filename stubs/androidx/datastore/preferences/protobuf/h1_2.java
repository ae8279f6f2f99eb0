// Stand-in for a minified outside interface: the schema that writes a message's fields.
package androidx.datastore.preferences.protobuf;

import app.compat.ObjectAdapter;

public interface h1_2 {
    void i(b_2 message, ObjectAdapter writer);
}
