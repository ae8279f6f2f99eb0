/*
 * Bundles a scheduler, the shared prefs, a clock and a Config, each but prefs made fresh per host;
 * the static helpers defer to MeasurementService.ensureCreated and throw IllegalStateException
 * when passed null.
 */
package measurement;

import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import time.Clock;

public class AnalyticsHost {
    public final Scheduler scheduler = new Scheduler();
    public final MeasurementPrefs prefs;
    public final Clock clock = new Clock();
    public final Config config = new Config();
    public boolean disabled;

    public AnalyticsHost(MeasurementPrefs prefs) {
        this.prefs = prefs;
    }

    public static void ensureActive(Scheduler scheduler) {
        MeasurementService.ensureCreated(scheduler);
    }

    public static void ensureInitialized(MeasurementPrefs prefs) {
        MeasurementService.ensureCreated(prefs);
    }

    public boolean isDisabled() {
        return disabled;
    }
}
