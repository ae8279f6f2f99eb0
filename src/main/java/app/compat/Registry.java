/*
 * Holds values grouped by filter; prepare swaps source for a copy with new inner maps, so later
 * edits to the old inner maps no longer show in source.
 */
package app.compat;

import java.util.HashMap;
import java.util.Map;

import common.CacheHolder;

/**
 * Values registered by group; the cache of them is built once, from the values as prepare() fixed
 * them.
 */
public class Registry {
    public Map<Filter, Map<String, Object>> source = new HashMap<>();
    public final String key;
    public CacheHolder holder;

    public Registry(String key) {
        this.key = key;
    }

    public static Registry create() {
        // Every registry made by create shares the key default.
        return new Registry("default");
    }

    public void prepare() {
        Map<Filter, Map<String, Object>> fixed = new HashMap<>();
        for (Map.Entry<Filter, Map<String, Object>> group : source.entrySet()) {
            fixed.put(group.getKey(), new HashMap<>(group.getValue()));
        }
        source = fixed;
    }
}
