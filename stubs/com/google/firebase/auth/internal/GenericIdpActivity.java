// Stand-in for an outside sign-in screen: only its current session.
package com.google.firebase.auth.internal;

import app.auth.IdpSession;

public class GenericIdpActivity {
    public static IdpSession c;
}
