// Stand-in for a minified outside class: an API client's shared state. a guards it, b wakes
// threads waiting for a connection, z is the current connection state, f holds the clients by
// API, B the calls and scopes, and w, x, d, y, c what a new connecting state is built with.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class s0_2 {
    public final Lock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public m0_2 z;
    public final Map<i_2, g_2> f = new HashMap<>();
    public final Calls B = new Calls();
    public Object w;
    public Object x;
    public Object d;
    public Object y;
    public Context c;

    public static class Calls {
        public Set p = new HashSet();
        public final Queue<d_2> h = new LinkedList<>();
    }
}
