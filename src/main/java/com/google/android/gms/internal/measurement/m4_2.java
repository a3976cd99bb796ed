package com.google.android.gms.internal.measurement;

import android.os.*;

public final class m4_2 {
    public static boolean j() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
