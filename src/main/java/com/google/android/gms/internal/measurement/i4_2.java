package com.google.android.gms.internal.measurement;

import android.content.*;
import android.net.*;

public class i4_2 {
    public static final String[] E = {"key", "value"};
    public final ContentResolver b;
    public final Uri x;

    public i4_2(ContentResolver b, Uri x) {
        this.b = b;
        this.x = x;
    }
}
