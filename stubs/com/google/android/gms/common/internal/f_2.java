// Stand-in for a minified outside interface: something that tells whether it is connected.
package com.google.android.gms.common.internal;

public interface f_2 {
    boolean isConnected();
}
