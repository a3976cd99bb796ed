/*
 * Static pass-through to a view's own inset handling, returning what it leaves.
 */
package viewcompat;

import android.view.*;

public class ViewApi20 {
    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
