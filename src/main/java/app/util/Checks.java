/*
 * Static precondition checks that throw on failure and otherwise return quietly or hand back the
 * checked value, so calls can wrap an argument inline.
 */
package app.util;

import android.text.TextUtils;

/**
 * Preconditions; Require and Asserts are the same checks under the names their callers use.
 */
public class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats null and zero length alike; whitespace-only text passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
