/*
 * Wraps platform WindowInsets in an impl object and exposes only the system-window edge values.
 * toWindowInsets hands back the platform instance, which the builders and ViewSupport use to cross
 * back to the platform.
 */
package viewcompat;

import android.view.*;

public class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    WindowInsetsWrapper(WindowInsets insets) {
        impl = new WindowInsetsImpl(insets);
    }

    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }

    /**
     * Each getter reads one edge; insets built with Insets.of(10, 50, 20, 30) give left 10, top
     * 50, right 20 and bottom 30.
     */
    public int getLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    /**
     * Returns the wrapped instance itself, so wrapping and then unwrapping gives back the original
     * object.
     */
    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped platform insets, so two wrappers around equal insets are equal even
        // though their impl objects differ.
        return other instanceof WindowInsetsWrapper && impl.insets.equals(((WindowInsetsWrapper) other).impl.insets);
    }
}
