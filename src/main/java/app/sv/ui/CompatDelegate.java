/*
 * Wraps the activity's platform action bar on demand and keeps a guard view over the top inset
 * while that bar shows; the constructor registers an insets listener on the content view.
 */
package app.sv.ui;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.view.*;
import menu.*;
import support.*;
import viewcompat.*;

public class CompatDelegate {
    final Activity activity;
    ActionBarBase actionBar;
    View statusGuard;

    public CompatDelegate(Activity activity) {
        this.activity = activity;
        ViewSupport.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), new ActionBarDrawerDelegate(this));
    }

    /**
     * Retried on every call while the activity has no action bar.
     */
    void initActionBar() {
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new ActionBarBase(activity.getActionBar());
        }
    }

    Context getThemedContext() {
        initActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    Window.Callback getWindowCallback() {
        return activity.getWindow().getCallback();
    }

    void closeActionMenu(MenuBuilder menu) {
        menu.close();
    }

    /**
     * Returns the inset left to apply: all of top when no bar shows, 0 when the guard covers it;
     * e.g. top 63 with a shown bar returns 0.
     */
    int updateStatusGuard(WindowInsetsWrapper insets, Rect rect) {
        initActionBar();
        int top = insets.getTop();
        if (actionBar == null || !actionBar.isShowing()) {
            if (statusGuard != null) {
                statusGuard.setVisibility(View.GONE);
            }
            return top;
        }
        if (statusGuard == null) {
            statusGuard = new View(activity);
            statusGuard.setBackgroundColor(0xFF212121);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusGuard, new ViewGroup.LayoutParams(-1, top));
        }
        statusGuard.getLayoutParams().height = top;
        statusGuard.setVisibility(View.VISIBLE);
        // The params were changed in place, so a layout pass is needed to apply the new height.
        statusGuard.requestLayout();
        return 0;
    }
}
