// Stand-in for a minified outside ad class: receives an ad request's result or failure message.
package com.google.android.gms.internal.ads;

import app.mediation.AdResult;

public class zzdeh {
    public AdResult result;
    public String failure;

    public void zza(AdResult result) {
        this.result = result;
    }

    public void zzb(String message) {
        this.failure = message;
    }
}
