/*
 * Pairs a token string with an AppCheckError; both are stored as given, and nothing here requires
 * either one.
 */
package app.token;

import app.appcheck.AppCheckError;

/**
 * An App Check token; with an error, the token is a placeholder.
 */
public class AppCheckTokenResult {
    public final String token;
    public final AppCheckError error;

    public AppCheckTokenResult(String token, AppCheckError error) {
        this.token = token;
        this.error = error;
    }
}
