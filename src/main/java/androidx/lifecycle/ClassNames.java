/*
 * Maps an object to its class's simple name; null throws.
 */
package androidx.lifecycle;

import java.util.function.*;

public final class ClassNames {
    public static final Function<Object, CharSequence> SIMPLE_NAME = item -> item.getClass().getSimpleName();
}
