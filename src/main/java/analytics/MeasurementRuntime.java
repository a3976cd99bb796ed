/*
 * Owns the prefs, logger and event logger that SessionComponent reaches through it.
 */
package analytics;

import java.util.*;

// Holds the measurement parts; it is also the config of flags
public class MeasurementRuntime {
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    final AnalyticsLogger logger = new AnalyticsLogger();
    public final EventLogger eventLogger = new EventLogger();
    // Flags set off; every other flag is on
    final Map<String, Boolean> flags = new HashMap<>();
    public boolean enabled = true;
    /**
     * Set only by start(); SessionComponent.checkInitialized throws until then.
     */
    boolean started;

    public void start() {
        started = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * appId is ignored when looking up the flag.
     */
    public boolean isEnabled(String appId, String flag) {
        return !Boolean.FALSE.equals(flags.get(flag));
    }
}
