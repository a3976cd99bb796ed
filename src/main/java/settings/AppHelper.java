/*
 * Context-bound helpers: a connectivity check and an interstitial request that only logs through
 * AdsLogger.
 */
package settings;

import android.content.*;
import android.net.*;
import adslog.*;

public class AppHelper {
    final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, as in airplane mode, gives false.
        return info != null && info.isConnected();
    }

    public void showInterstitial(String placement) {
        AdsLogger.debug("Interstitial requested for " + placement);
    }
}
