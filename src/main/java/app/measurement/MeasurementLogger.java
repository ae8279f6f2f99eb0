/*
 * Three channels that each write to the Android log at a fixed priority under the tag Measurement;
 * the helper methods only format their arguments into one line before log.
 */
package app.measurement;

import android.util.Log;

/**
 * Measurement's log, one channel a priority.
 */
public class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }

        public void logValues(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }

        public void logStatus(Object status, String message, Object error) {
            // Status comes before error, e.g. (404, "Fetch failed", null) logs "Fetch failed: 404,
            // null".
            log(message + ": " + status + ", " + error);
        }
    }
}
