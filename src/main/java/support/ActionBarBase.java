/*
 * Thin wrapper that forwards up-indicator, description, display-option, themed-context and
 * visibility calls to one platform ActionBar.
 */
package support;

import android.app.*;
import android.content.*;
import android.graphics.drawable.*;
import java.util.*;

public class ActionBarBase {
    final ActionBar actionBar;

    public ActionBarBase(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpIndicator(Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }

    public void setHomeActionContentDescription(int contentDescription) {
        actionBar.setHomeActionContentDescription(contentDescription);
    }

    public int getDisplayOptions() {
        return actionBar.getDisplayOptions();
    }

    public Context getThemedContext() {
        return actionBar.getThemedContext();
    }

    public boolean isShowing() {
        return actionBar.isShowing();
    }

    /**
     * Arrays.asList gives a fixed-size list backed by array: writes go through, adding or removing
     * throws.
     */
    public static List listOf(Object[] array) {
        return Arrays.asList(array);
    }
}
