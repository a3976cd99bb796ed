// Stands in for the ad SDK's flag key.
package com.google.android.gms.internal.ads;

public final class ye {
    final String name;

    ye(String name) {
        this.name = name;
    }
}
