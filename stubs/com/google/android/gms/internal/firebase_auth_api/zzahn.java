// Stand-in for a minified outside class: the sign-in service's answer to starting TOTP enrollment.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn extends zzahh {
    final String sessionInfo;
    final int interval;
    final int codeLength;
    final long deadline;
    final String hashAlgorithm;
    final String sharedSecret;

    public zzahn(String sessionInfo, int interval, int codeLength, long deadline, String hashAlgorithm,
            String sharedSecret) {
        this.sessionInfo = sessionInfo;
        this.interval = interval;
        this.codeLength = codeLength;
        this.deadline = deadline;
        this.hashAlgorithm = hashAlgorithm;
        this.sharedSecret = sharedSecret;
    }

    public String zza() {
        return sessionInfo;
    }

    public int zzb() {
        return interval;
    }

    public int zzc() {
        return codeLength;
    }

    public long zzd() {
        return deadline;
    }

    public String zze() {
        return hashAlgorithm;
    }

    public String zzf() {
        return sharedSecret;
    }
}
