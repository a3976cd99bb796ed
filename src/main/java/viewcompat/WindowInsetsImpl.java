/*
 * Holds the platform insets for a wrapper and forwards the consumed state; WindowInsetsWrapper
 * reads the field directly.
 */
package viewcompat;

import android.view.*;

public class WindowInsetsImpl {
    final WindowInsets insets;

    WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
