/*
 * Holds one static method, a(), which always returns true.
 */
package com.google.android.gms.internal.measurement;

public final class qa {
    public static boolean a() {
        return true;
    }
}
