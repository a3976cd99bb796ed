// Stands in for the ad SDK's utilities: a ping is logged, not sent.
package adsutil;

import android.util.*;
import adslog.*;
import java.util.*;

public class AdsUtil {
    public static void sendPing(String reporter, String reportInfo, String action, Pair... pairs) {
        Log.i(AdsLogger.TAG, "ping " + reporter + "/" + reportInfo + " action=" + action + " " + Arrays.toString(pairs));
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
