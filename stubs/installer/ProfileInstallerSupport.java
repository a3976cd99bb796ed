// Stands in for writing an ART baseline profile, which needs the phone's runtime: copies the asset and reports.
package installer;

import android.content.*;
import android.util.*;
import profile.*;
import java.io.*;
import java.nio.file.*;

public final class ProfileInstallerSupport {
    public static final DiagnosticsCallback diagnostics = new DiagnosticsCallback() {
        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "RESULT " + code);
        }
    };

    public static void writeProfile(Context context, DiagnosticsCallback callback) {
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            // This stub copies the asset unchanged into the app's files directory, while the real
            // installer transcodes the profile for the device's ART version and writes it where
            // the runtime reads profiles.
            Files.copy(in, new File(context.getFilesDir(), "baseline.prof").toPath(), StandardCopyOption.REPLACE_EXISTING);
            callback.onResultReceived(1, null);
        } catch (IOException e) {
            callback.onResultReceived(6, e);
        }
    }
}
