/*
 * Writes verbose log lines under the tag "Measurement"; logValue formats them as "message: value".
 */
package analytics;

import android.util.*;

public class AnalyticsLogger {
    public final AnalyticsLogger verboseLog = this;

    public void log(String message) {
        Log.v("Measurement", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }
}
