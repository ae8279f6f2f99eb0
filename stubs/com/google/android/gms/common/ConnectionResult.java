// Stand-in for an outside class: the outcome of a connection attempt.
package com.google.android.gms.common;

public class ConnectionResult {
}
