/*
 * Decides, per constraint type, whether a WorkSpec requires it and whether a tracker state
 * violates it.
 */
package controllers;

import common.*;
import trackers.*;

public class BasicConstraintController extends ConstraintController {
    // 0 charging, 1 battery not low, 4 storage not low; network: 2 connected, 3 unmetered, 5 not roaming, 6 metered
    public final int type;

    public BasicConstraintController(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    public BasicConstraintController(ConstraintTracker tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Network types map down to WorkSpec.networkType: 2 to 1, 3 to 2, 5 to 3, 6 to 4.
        return type == 0 ? workSpec.requiresCharging : type == 1 ? workSpec.requiresBatteryNotLow
                : type == 4 ? workSpec.requiresStorageNotLow : workSpec.networkType == (type < 4 ? type - 1 : type - 2);
    }

    // The network state is {connected, metered, roaming}.
    @Override
    public boolean isConstrained(Object state) {
        // Non-network states are a Boolean, true when satisfied.
        if (type < 2 || type == 4) {
            return !(Boolean) state;
        }
        boolean[] network = (boolean[]) state;
        // Any type is constrained without a connection; type 2 needs nothing more, e.g. {true,
        // true, false} violates only type 3.
        return !network[0] || type == 3 && network[1] || type == 5 && network[2] || type == 6 && !network[1];
    }
}
