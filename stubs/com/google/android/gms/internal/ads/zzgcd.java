// Stand-in for a minified outside ad interface: a future's callback.
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zzb(Object result);

    void zza(Throwable error);
}
