/*
 * Shared session state held in atomics; a session expires after thirty minutes without activity.
 */
package analytics;

import java.util.concurrent.atomic.*;

public class MeasurementPrefs {
    static final long SESSION_TIMEOUT = 30 * 60 * 1000L;

    public final AtomicBoolean sessionNeeded = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    /**
     * Strictly greater: with lastActivityTime 0, now 1800000 is not expired but 1800001 is.
     */
    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > SESSION_TIMEOUT;
    }
}
