// Stand-in for a minified outside class: an immutable byte string; a plain one is a balanced leaf.
package com.google.protobuf;

public class l_2 {
    public final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /**
     * Whether the piece is balanced.
     */
    public boolean H() {
        return true;
    }
}
