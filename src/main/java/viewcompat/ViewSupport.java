/*
 * Adapts a wrapper-based listener to the platform: each dispatch wraps the incoming insets, calls
 * the listener and unwraps its result for the view.
 */
package viewcompat;

import android.view.*;

public class ViewSupport {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.onApplyInsets(target, WindowInsetsWrapper.wrap(target, insets)).toWindowInsets());
    }
}
