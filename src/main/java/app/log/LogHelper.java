/*
 * Logs a warning whose text is prefix followed directly by message, under tag.
 */
package app.log;

import android.util.Log;

public class LogHelper {
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
