// Stand-in for a minified outside ad class: an overlay event, its code and session id.
package com.google.android.gms.internal.ads;

public class zzfta {
    final int code;
    final String sessionId;

    public zzfta(int code, String sessionId) {
        this.code = code;
        this.sessionId = sessionId;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return sessionId;
    }
}
