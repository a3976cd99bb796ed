/*
 * Base for measurement parts: exposes the runtime's prefs, event logger and logger, and guards
 * against the main thread or an unstarted runtime.
 */
package analytics;

import android.os.*;

public abstract class SessionComponent {
    public MeasurementRuntime runtime;

    protected SessionComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        // A thread with no Looper gets null here and passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not on a worker thread");
        }
    }

    public void checkInitialized() {
        if (!runtime.started) {
            throw new IllegalStateException("Runtime not started");
        }
    }

    public MeasurementPrefs getPrefs() {
        return runtime.prefs;
    }

    public MeasurementRuntime getConfig() {
        return runtime;
    }

    /**
     * Returns the same EventLogger as getEventLogger.
     */
    public EventLogger getStorage() {
        return runtime.eventLogger;
    }

    public AnalyticsLogger getLogger() {
        return runtime.logger;
    }

    public EventLogger getEventLogger() {
        return runtime.eventLogger;
    }
}
