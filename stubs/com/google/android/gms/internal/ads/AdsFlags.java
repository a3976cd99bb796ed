// Stands in for the ad SDK's flag keys.
package com.google.android.gms.internal.ads;

public final class AdsFlags {
    public static final AdsFlag webViewRetry = new AdsFlag("signals_webview_retry");
    public static final AdsFlag webViewMaxRetries = new AdsFlag("signals_webview_max_retries");
}
