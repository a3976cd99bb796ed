/*
 * True when the device runs API level 26 or higher.
 */
package com.google.android.gms.internal.measurement;

import android.os.*;

public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
