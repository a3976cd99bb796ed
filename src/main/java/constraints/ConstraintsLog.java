/*
 * Holds the log tag string for constraint tracking.
 */
package constraints;

public class ConstraintsLog {
    public static final String TAG = "WorkConstraintsTracker";
}
