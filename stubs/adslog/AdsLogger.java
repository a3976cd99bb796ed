// Stands in for the ad SDK's logger.
package adslog;

import android.util.*;

public class AdsLogger {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
