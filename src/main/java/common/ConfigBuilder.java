/*
 * Collects fields for one config and returns itself from build; build only insists that flags be
 * set, and none of the other fields are checked.
 */
package common;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Set;

/**
 * Builds one config: a sign-in provider's, or a scheduling priority's delay, maximum delay and
 * flags.
 */
public class ConfigBuilder {
    public final int kind;
    public String providerId;
    public FirebaseAuth auth;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigBuilder(String providerId, FirebaseAuth auth, int kind) {
        // Sets kind first through the other constructor, then the provider fields.
        this(kind);
        this.providerId = providerId;
        this.auth = auth;
    }

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public ConfigBuilder build() {
        if (flags == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return this;
    }
}
