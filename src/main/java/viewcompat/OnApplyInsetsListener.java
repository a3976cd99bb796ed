/*
 * Callback that gets a view's insets as a wrapper and returns the insets to pass on.
 */
package viewcompat;

import android.view.*;

public interface OnApplyInsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
