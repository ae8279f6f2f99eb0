// Stand-in for a minified outside class of the sign-in service: whether an app may sign in with a
// provider outside that provider's own SDK; an app allows it when its value is Boolean.TRUE.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafb {
    public static boolean zza(Object app) {
        return Boolean.TRUE.equals(app);
    }
}
