// Stands in for the ad SDK's flag keys.
package com.google.android.gms.internal.ads;

public final class df {
    public static final ye y8 = new ye("signals_webview_retry");
    public static final ye z8 = new ye("signals_webview_max_retries");
}
