/*
 * Handles a finished request from its url, status, error, body and headers.
 */
package app.measurement;

import java.util.Map;

public interface NetworkResponseHandler {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
