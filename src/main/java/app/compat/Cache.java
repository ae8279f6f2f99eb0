/*
 * Two-level map: filter, then value name, to a wrapped Value.
 */
package app.compat;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by name, grouped by filter.
 */
public class Cache {
    public final HashMap<Filter, Map<String, Value>> entries = new HashMap<>();
}
