/*
 * Adapts a CompatDelegate to drawer-toggle, menu-presenter and window-inset callbacks by
 * forwarding each call to it. The action-bar methods call initActionBar before they read the
 * delegate's actionBar field, and they do nothing, or return false, when that field is still null.
 * onApplyInsets lets the delegate's status guard choose a new top inset, rebuilds the insets when
 * the top changed, and then passes them to the view's own inset handler.
 */
package app.sv.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.widget.c2_2;

import com.examendemanejo.sv.R;

import common.ResourceLoader;
import graphics.InsetsValues;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import support.ActionBarBase;

import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilderApi20;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewApi20;
import viewcompat.WindowInsetsWrapper;

public final class ActionBarDrawerDelegate implements OnApplyInsetsListener, DrawerToggleDelegate, c2_2, MenuPresenterCallback {
    public final CompatDelegate delegate;

    public ActionBarDrawerDelegate(CompatDelegate appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    /**
     * The indicator and the description go to the same action bar; when there is no action bar,
     * neither is applied.
     */
    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int contentDescription) {
        CompatDelegate compatDelegate = this.delegate;
        compatDelegate.initActionBar();
        ActionBarBase actionBar = compatDelegate.actionBar;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(contentDescription);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        this.delegate.closeActionMenu(menuBuilder);
    }

    @Override
    public final boolean isNavigationVisible() {
        CompatDelegate compatDelegate = this.delegate;
        // Returns true only when an action bar exists and the home-as-up bit is set in its display
        // options, whatever other option bits are also set.
        compatDelegate.initActionBar();
        ActionBarBase actionBar = compatDelegate.actionBar;
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public final Context getActionBarThemedContext() {
        return this.delegate.getThemedContext();
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        Context context = getActionBarThemedContext();
        // The attribute is read from the action bar's themed context with no attribute set, so
        // only the theme's homeAsUpIndicator value is seen.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{R.attr.homeAsUpIndicator});
        int resourceId;
        Drawable drawable;
        // A non-zero resource id is loaded through ResourceLoader. An unset attribute or a zero id
        // falls back to the array's own getDrawable, which gives null when the theme defines
        // nothing.
        if (obtainStyledAttributes.hasValue(0) && (resourceId = obtainStyledAttributes.getResourceId(0, 0)) != 0) {
            drawable = ResourceLoader.getDrawable(context, resourceId);
        } else {
            drawable = obtainStyledAttributes.getDrawable(0);
        }
        // The array is recycled only after the drawable has been taken out of it.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final void setActionBarDescription(int contentDescription) {
        CompatDelegate compatDelegate = this.delegate;
        compatDelegate.initActionBar();
        ActionBarBase actionBar = compatDelegate.actionBar;
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescription);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Window.Callback callback = this.delegate.getWindowCallback();
        if (callback == null) {
            return true;
        }
        // The result is true whether or not there is a window callback to tell about the sub-menu.
        callback.onMenuOpened(108, menuBuilder);
        return true;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        int top = insets.getTop();
        CompatDelegate compatDelegate = this.delegate;
        // updateStatusGuard returns the top inset the content should keep. When it differs, for
        // example top 63 becoming 0, new insets are built from the old left, right and bottom
        // values and the new top. Otherwise the original wrapper is used as it is.
        int newTop = compatDelegate.updateStatusGuard(insets, null);
        if (top != newTop) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder = sdk >= 30 ? new InsetsBuilderApi30(insets) : sdk >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderApi20(insets);
            builder.setSystemWindowInsets(InsetsValues.of(left, newTop, right, bottom));
            insets = builder.build();
        }
        WindowInsets windowInsets = insets.toWindowInsets();
        // When the wrapper has no platform insets to hand over, the view is not asked and the
        // wrapper is returned. When the view returns a result unequal to what it was given, that
        // result is wrapped and returned instead.
        if (windowInsets != null) {
            WindowInsets applied = ViewApi20.onApplyWindowInsets(view, windowInsets);
            if (!applied.equals(windowInsets)) {
                return WindowInsetsWrapper.wrap(view, applied);
            }
        }
        return insets;
    }
}
