package app.auth;

/**
 * A sign-in session with an identity provider.
 */
public class IdpSession {
}
