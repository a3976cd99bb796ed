/*
 * Static pass-through that reads whether a view fits system windows.
 */
package viewcompat;

import android.view.*;

public class ViewApi16 {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
