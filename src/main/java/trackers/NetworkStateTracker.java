/*
 * Reports the active network's state for constraint checks, reading the connectivity service each
 * time readState is called rather than caching it.
 */
package trackers;

import android.content.*;
import android.net.*;

public class NetworkStateTracker extends ConstraintTracker {
    NetworkStateTracker(Context context) {
        super(context, 2);
    }

    // The active network as {connected, metered, roaming}
    @Override
    public Object readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and all three flags come back false; metered and
        // roaming are forced false whenever the network is not connected.
        boolean connected = info != null && info.isConnected();
        return new boolean[]{connected, connected && manager.isActiveNetworkMetered(), connected && info.isRoaming()};
    }
}
