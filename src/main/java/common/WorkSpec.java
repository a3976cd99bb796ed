/*
 * Per-id set of constraint requirements read by BasicConstraintController.hasConstraint.
 */
package common;

public class WorkSpec {
    public final String id;
    public boolean requiresCharging, requiresBatteryNotLow, requiresStorageNotLow;
    // 0 not required, 1 connected, 2 unmetered, 3 not roaming, 4 metered
    public int networkType;

    public WorkSpec(String id) {
        this.id = id;
    }
}
