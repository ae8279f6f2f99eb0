/*
 * Receives a token string through onTokenChanged.
 */
package database;

public interface AuthTokenListener {
    void onTokenChanged(String token);
}
