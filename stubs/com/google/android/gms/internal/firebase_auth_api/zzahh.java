// Stand-in for a minified outside class: a response of the sign-in service.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
