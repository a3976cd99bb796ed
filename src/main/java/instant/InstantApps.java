/*
 * Below API 26 returns false without asking the package manager.
 */
package instant;

import android.content.*;
import android.os.*;

public class InstantApps {
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
