/*
 * x is a supplier that always yields true.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.*;

public final class t8_2 {
    public static final Supplier<Boolean> x = () -> true;
}
