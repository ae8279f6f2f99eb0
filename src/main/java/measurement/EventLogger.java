/*
 * Collects events in the order they arrive, each with its origin, name, parameter bundle and
 * timestamp, in a public list that the host and the tests read back. The short logEvent overload
 * passes true for both booleans and the current wall-clock time, then hands off to the full
 * overload, which does the appending.
 */
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import time.Clock;

/**
 * Logs events, in the order they come, for the host to upload.
 */
public class EventLogger {
    public final AnalyticsHost host;
    public final List<Event> events = new ArrayList<>();

    public EventLogger(AnalyticsHost host) {
        this.host = host;
    }

    public static class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        Event(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }

    /**
     * Returns the host's clock; logEvent does not take its timestamps from it.
     */
    public Clock clock() {
        return host.clock;
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, System.currentTimeMillis());
    }

    public void logEvent(String origin, String name, Bundle params, boolean allowInterceptor,
            boolean notifyListeners, long timestamp) {
        events.add(new Event(origin, name, params, timestamp));
    }
}
