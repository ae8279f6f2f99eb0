// Stand-in for a minified outside class: the connecting state of an API client; j() starts
// connecting every client.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.g_2;

import java.util.concurrent.locks.Lock;

public class m0_2 {
    public final s0_2 owner;

    /**
     * Only the owner is kept: the stand-in connects clients with no settings of their own.
     */
    public m0_2(s0_2 owner, Object w, Object x, Object d, Object y, Lock a, Context c) {
        this.owner = owner;
    }

    public void j() {
        for (g_2 client : owner.f.values()) {
            client.connect();
        }
    }
}
