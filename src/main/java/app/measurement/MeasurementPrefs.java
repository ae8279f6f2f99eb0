/*
 * Opens the measurement.prefs file once and gives each stored value an Entry bound to one key;
 * each setter commits its own edit asynchronously with apply.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Measurement's stored values, each under its own key in one SharedPreferences file.
 */
public class MeasurementPrefs {
    public final SharedPreferences prefs;
    public final Entry deferredDeepLinkFetched = new Entry("deferred_deep_link_fetched");
    public final Entry pendingUrl = new Entry("pending_url");
    public final Entry pendingTimestamp = new Entry("pending_url_timestamp");

    public MeasurementPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("measurement.prefs", 0);
    }

    public class Entry {
        public final String key;

        Entry(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public void set(String value) {
            prefs.edit().putString(key, value).apply();
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }

        public long get() {
            // Only a long can be read back: a missing key gives 0, and a key stored as boolean or
            // string makes getLong throw ClassCastException.
            return prefs.getLong(key, 0);
        }
    }
}
