/*
 * Names of measurement flags, passed as the flag argument to MeasurementRuntime.isEnabled.
 */
package analytics;

public class MeasurementFlags {
    public static final String sessionResetFlag = "session_reset";
    public static final String backgroundSessionFlag = "background_session";
    public static final String referrerFlag = "session_referrer";
}
