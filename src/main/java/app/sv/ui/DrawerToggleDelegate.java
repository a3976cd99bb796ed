/*
 * Host operations for a drawer toggle: up indicator and description, navigation visibility, themed
 * context.
 */
package app.sv.ui;

import android.content.*;
import android.graphics.drawable.*;

public interface DrawerToggleDelegate {
    void setActionBarUpIndicator(Drawable drawable, int contentDescription);

    boolean isNavigationVisible();

    Context getActionBarThemedContext();

    Drawable getThemeUpIndicator();

    void setActionBarDescription(int contentDescription);
}
