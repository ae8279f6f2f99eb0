/*
 * Receives an install result as a code and data, and a logCompressed request.
 */
package app.profile;

public interface InstallResultListener {
    void reportResult(int code, Object data);

    void logCompressed();
}
