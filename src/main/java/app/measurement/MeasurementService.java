/*
 * Builds the logger, prefs, utils and event logger in order, later parts taking earlier ones, so
 * one Context serves them all; the static checks throw IllegalStateException when a part is null.
 */
package app.measurement;

import android.content.Context;

import measurement.AnalyticsHost;
import measurement.EventLogger;

/**
 * Holds measurement's parts, all built on one application Context.
 */
public class MeasurementService {
    public final MeasurementLogger logger;
    public final MeasurementPrefs preferences;
    public final MeasurementUtils utils;
    public final EventLogger eventLogger;

    public MeasurementService(Context context) {
        this.logger = new MeasurementLogger();
        this.preferences = new MeasurementPrefs(context);
        this.utils = new MeasurementUtils(context, logger);
        this.eventLogger = new EventLogger(new AnalyticsHost(preferences));
    }

    public static void ensureInitialized(MeasurementLogger logger) {
        // The same null check as ensureCreated, typed to a logger.
        ensureCreated(logger);
    }

    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
