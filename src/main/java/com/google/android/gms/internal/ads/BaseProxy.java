/*
 * Holds a remote binder together with an interface descriptor string.
 */
package com.google.android.gms.internal.ads;

import android.os.*;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
