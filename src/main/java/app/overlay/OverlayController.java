/*
 * Mutable overlay session fields plus one listener; notifyListener passes each event name and
 * arguments straight on, and drops them when no listener is set.
 */
package app.overlay;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The state of an ad overlay session; its listener gets each overlay event by name.
 */
public class OverlayController {
    public String sessionId;
    public Object sessionData;
    public boolean sessionActive;
    public BiConsumer<String, Map> listener;

    public void notifyListener(String event, Map arguments) {
        if (listener != null) {
            listener.accept(event, arguments);
        }
    }
}
