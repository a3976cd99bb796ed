/*
 * FrameLayout that registers an insets listener on itself at construction and inflates children
 * with CoordinatorParams, which carry a behavior slot.
 */
package androidx.coordinatorlayout.widget;

import android.content.*;
import android.util.*;
import android.widget.*;
import app.sv.ui.*;
import coordinator.*;
import viewcompat.*;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsWrapper lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewSupport.setOnApplyWindowInsetsListener(this, new MultiTargetDelegate(2, this));
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Overriding here makes every XML child get CoordinatorParams rather than plain
        // FrameLayout params.
        return new CoordinatorParams(getContext(), attrs);
    }
}
