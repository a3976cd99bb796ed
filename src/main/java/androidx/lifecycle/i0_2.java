package androidx.lifecycle;

import java.util.function.*;

public final class i0_2 {
    public static final Function<Object, CharSequence> z = item -> item.getClass().getSimpleName();
}
