/*
 * Reads current battery or storage state from sticky broadcasts without registering a real
 * receiver.
 */
package trackers;

import android.content.*;
import android.os.*;

public class ConstraintTracker {
    final Context context;
    // 0 battery charging, 1 battery not low, 4 storage not low
    final int kind;

    ConstraintTracker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object readState() {
        if (kind == 4) {
            // No sticky storage-low intent means storage is not low, giving true.
            return context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        if (kind == 0) {
            return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        }
        // Level above 15% of scale: level 20, scale 100 gives 2000 > 1500, true; level 15 gives
        // false.
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 > 15 * battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }
}
