package viewcompat;

import android.view.*;
import java.util.*;

public class ViewSupport {
    public static WeakHashMap animatorMap;

    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.onApplyInsets(target, WindowInsetsWrapper.wrap(target, insets)).toWindowInsets());
    }
}
