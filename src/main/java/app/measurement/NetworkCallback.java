/*
 * Receives one request's url, status, error, body bytes and headers.
 */
package app.measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
