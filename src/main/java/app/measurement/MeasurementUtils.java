/*
 * Holds the Context and the shared MeasurementLogger it was built with and hands them back
 * unchanged.
 */
package app.measurement;

import android.content.Context;

public class MeasurementUtils {
    public final Context context;
    public final MeasurementLogger logger;

    public MeasurementUtils(Context context, MeasurementLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }
}
