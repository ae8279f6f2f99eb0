/*
 * Named long-valued settings, each with a default. The constructor is package-private, so only
 * this package can create one, and pendingUrlTtl, with a default of 3600000, is the only instance
 * here.
 */
package measurement;

/**
 * A named flag with its default value.
 */
public final class Flags {
    public static final Flags pendingUrlTtl = new Flags("measurement.pending_url_ttl", 3600000L);

    public final String name;
    public final long defaultValue;

    Flags(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
