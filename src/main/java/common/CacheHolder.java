/*
 * Builds a Cache from a filter-grouped source map at construction, wrapping each value in a Value
 * inside new inner maps, so later source edits do not reach it.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import app.compat.Cache;
import app.compat.Filter;
import app.compat.Value;

/**
 * The named cache of a registry's values.
 */
public class CacheHolder {
    public final String key;
    public final Cache cache = new Cache();

    public CacheHolder(Map<Filter, Map<String, Object>> source, String key) {
        this.key = key;
        for (Map.Entry<Filter, Map<String, Object>> group : source.entrySet()) {
            Map<String, Value> values = new HashMap<>();
            for (Map.Entry<String, Object> entry : group.getValue().entrySet()) {
                values.put(entry.getKey(), new Value(entry.getValue()));
            }
            cache.entries.put(group.getKey(), values);
        }
    }
}
