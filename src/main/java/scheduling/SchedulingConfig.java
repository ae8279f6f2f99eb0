/*
 * Pairs the clock that times jobs with a raw map, which the platform test reads keyed by Priority,
 * with a ConfigBuilder as each value.
 */
package scheduling;

import java.util.Map;

import time.Clock;

/**
 * The clock jobs are timed by and each priority's config.
 */
public class SchedulingConfig {
    public final Clock clock;
    public final Map values;

    public SchedulingConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
