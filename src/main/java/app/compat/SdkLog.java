/*
 * Writes messages to the Android log under the tag SdkLog; logException appends the error's stack
 * trace after a newline.
 */
package app.compat;

import android.util.Log;

public class SdkLog {
    public static void log(int priority, String message) {
        Log.println(priority, "SdkLog", message);
    }

    public static void logException(int priority, String message, Throwable error) {
        log(priority, message + '\n' + Log.getStackTraceString(error));
    }
}
