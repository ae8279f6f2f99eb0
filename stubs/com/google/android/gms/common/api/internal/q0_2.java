// Stand-in for a minified outside interface: a state of an API client's connection.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.i_2;

public interface q0_2 {
    void b(Bundle connectionHint);

    void c();

    void g(ConnectionResult result, i_2 api, boolean optional);

    void i(int cause);

    void j();

    d_2 m(d_2 call);

    boolean n();

    d_2 o(d_2 call);
}
