// Stand-in for a minified outside class: a client of one API, connected or not.
package com.google.android.gms.common.api;

public class g_2 {
    public boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }
}
