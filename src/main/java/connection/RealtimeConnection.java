/*
 * Builds requests as maps with the action under a and the data under b, appending them to outgoing
 * in call order; sendAuth puts the current authToken under cred.
 */
package connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The realtime connection's state; requests are queued in outgoing for the transport to send.
 */
public class RealtimeConnection {
    public final LogWrapper logger = new LogWrapper("RealtimeConnection");
    public final List<Map<String, Object>> outgoing = new ArrayList<>();
    public String authToken;
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void sendAuth(boolean restoreStateAfterComplete) {
        Map<String, Object> data = new HashMap<>();
        // HashMap accepts a null value, so an unset token is still queued.
        data.put("cred", authToken);
        sendAction("auth", false, data, null);
    }

    public void sendAction(String action, boolean isSensitive, Map data, Object listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("a", action);
        request.put("b", data);
        outgoing.add(request);
    }
}
