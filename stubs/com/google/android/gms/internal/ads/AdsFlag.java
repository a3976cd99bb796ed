// Stands in for the ad SDK's flag key.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    final String name;

    AdsFlag(String name) {
        this.name = name;
    }
}
