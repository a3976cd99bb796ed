/*
 * Keeps the latest value per property name and appends events in call order; origin and time are
 * accepted but not stored.
 */
package analytics;

import android.os.*;
import android.util.*;
import java.util.*;

// Records user properties and events; it is also their storage
public class EventLogger {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void setUserProperty(String origin, String name, Object value, long time) {
        userProperties.put(name, value);
    }

    /**
     * Duplicate event names are kept as separate entries.
     */
    public void logEvent(long time, Bundle params, String origin, String name) {
        events.add(Pair.create(name, params));
    }

    public void resetOnNewSession() {
        userProperties.clear();
        events.clear();
    }
}
