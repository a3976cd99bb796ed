/*
 * Builds the four constraint trackers from one Context. Three are plain ConstraintTracker
 * instances told apart only by their integer argument, and the fourth reads network state.
 */
package trackers;

import android.content.*;

public class Trackers {
    public final ConstraintTracker batteryChargingTracker, batteryNotLowTracker, storageNotLowTracker;
    public final NetworkStateTracker networkStateTracker;

    public Trackers(Context context) {
        batteryChargingTracker = new ConstraintTracker(context, 0);
        batteryNotLowTracker = new ConstraintTracker(context, 1);
        storageNotLowTracker = new ConstraintTracker(context, 4);
        networkStateTracker = new NetworkStateTracker(context);
    }
}
