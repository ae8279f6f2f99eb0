// Stand-in for a minified outside ad interface: a listener of overlay events.
package com.google.android.gms.internal.ads;

public interface zzftb {
    void zza(zzfta event);
}
