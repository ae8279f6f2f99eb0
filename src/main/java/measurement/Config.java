/*
 * Answers a flag's long from values under the flag's name, falling back to the flag's own
 * defaultValue when absent.
 */
package measurement;

import java.util.HashMap;

/**
 * Flag values set for an app; a flag not set has its default.
 */
public class Config {
    public final HashMap<String, Long> values = new HashMap<>();

    public long getLong(String appId, Flags flag) {
        Long value = values.get(flag.name);
        return value == null ? flag.defaultValue : value;
    }
}
