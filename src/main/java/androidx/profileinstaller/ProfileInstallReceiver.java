/*
 * On any broadcast, ignores the intent and hands the context to
 * ProfileInstallerSupport.writeProfile.
 */
package androidx.profileinstaller;

import android.content.*;
import app.sv.ui.*;
import installer.*;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ProfileInstallerSupport.writeProfile(context, new MultiTargetDelegate(3, this));
    }
}
