/*
 * Told with a ConsentError when a consent form fails to load.
 */
package app.consent;

public interface ConsentLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}
