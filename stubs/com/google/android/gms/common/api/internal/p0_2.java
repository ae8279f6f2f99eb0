// Stand-in for a minified outside class: a client connection; j() tells whether it is connected.
package com.google.android.gms.common.api.internal;

public class p0_2 {
    public boolean connected;

    public boolean j() {
        return connected;
    }
}
