package com.google.android.gms.internal.ads;

import android.os.*;

public class sa {
    public final IBinder x;
    public final String y;

    public sa(IBinder x, String y) {
        this.x = x;
        this.y = y;
    }
}
