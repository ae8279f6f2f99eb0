/*
 * Writes debug lines under the tag given at construction.
 */
package connection;

import android.util.Log;

import java.util.Arrays;

public class LogWrapper {
    public final String tag;

    public LogWrapper(String tag) {
        this.tag = tag;
    }

    public void debug(String prefix, String message, Object... values) {
        // Example: ("conn", "open", 1, 2) logs "conn - open [1, 2]"; a null prefix or no values
        // drops that part.
        Log.d(tag, (prefix == null ? "" : prefix + " - ") + message + (values.length == 0 ? "" : " " + Arrays.toString(values)));
    }
}
