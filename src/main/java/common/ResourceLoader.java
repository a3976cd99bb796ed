/*
 * Loads a drawable through the context, so the context's theme applies.
 */
package common;

import android.content.*;
import android.graphics.drawable.*;

public class ResourceLoader {
    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
