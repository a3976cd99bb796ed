// Stands in for the ad SDK's flag config, holding the defaults.
package adsconfig;

import com.google.android.gms.internal.ads.*;
import java.util.*;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Map<AdsFlag, Object> flags = new HashMap<>();

    AdsConfig() {
        flags.put(AdsFlags.webViewRetry, true);
        flags.put(AdsFlags.webViewMaxRetries, 3);
    }
}
