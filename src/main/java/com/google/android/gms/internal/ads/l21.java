package com.google.android.gms.internal.ads;

public interface l21 {
    void d(Object value);

    void G(Throwable error);
}
