/*
 * Joins items into one string, each passed through transform, with separator, prefix and postfix
 * optionally replaced by defaults.
 */
package collections;

import java.util.function.*;

public class CollectionsHelper {
    // A set bit in defaults takes that argument's default: bit 0 separator ", ", bit 1 prefix "", bit 2 postfix "".
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function transform, int defaults) {
        StringBuilder builder = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append((defaults & 1) != 0 ? ", " : separator);
            }
            // transform must return a CharSequence; e.g. items a, b with separator "-", prefix
            // "[", postfix "]" and defaults 2 give "a-b]".
            builder.append((CharSequence) transform.apply(item));
        }
        return builder.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}
