// Stand-in for an outside sign-in service: only the app it belongs to, a.
package com.google.firebase.auth;

public class FirebaseAuth {
    public final Object a;

    public FirebaseAuth(Object app) {
        this.a = app;
    }
}
