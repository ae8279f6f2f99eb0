/*
 * Callback given a response's status holder and its body.
 */
package app.compat;

public interface SessionHandler {
    void onResponse(ResponseHolder response, Object body);
}
