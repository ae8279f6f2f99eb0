// Stand-in for a minified outside class: an immutable run of bytes.
package androidx.datastore.preferences.protobuf;

public class j_2 {
    public final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
