// Stands in for the ad SDK's runtime, which is also its exception reporter.
package adsruntime;

import android.util.*;
import adslog.*;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final AdsRuntime exceptionReporter = this;

    public void report(String where, Throwable error) {
        Log.w(AdsLogger.TAG, "Reported from " + where, error);
    }
}
