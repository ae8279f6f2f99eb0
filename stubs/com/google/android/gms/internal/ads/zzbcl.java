// Stand-in for a minified outside ad class: the keys of ad flags.
package com.google.android.gms.internal.ads;

public class zzbcl {
    /**
     * When true, an overlay event's session id is not taken.
     */
    public static final String zzlq = "gads:lmd_overlay:ignore_event_session_id";
}
