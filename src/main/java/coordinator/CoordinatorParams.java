/*
 * FrameLayout params read from XML plus a behavior slot, created by
 * CoordinatorLayout.generateLayoutParams.
 */
package coordinator;

import android.content.*;
import android.util.*;
import android.widget.*;

public class CoordinatorParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
