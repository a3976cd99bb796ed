// Stands in for the ad SDK's signal generator: makes the signal web view and reports through MultiTargetDelegate.
package signals;

import android.content.*;
import app.sv.ui.*;
import java.util.concurrent.atomic.*;

public class SignalGenerator {
    final Context context;
    public final String reporter = "signals";
    public final String reportInfo = "sdkcore";
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public SignalGenerator(Context context) {
        this.context = context;
    }

    public void initializeWebView() {
        MultiTargetDelegate callback = new MultiTargetDelegate(4, this);
        SignalWebView view;
        try {
            view = new SignalWebView(context);
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(view);
    }
}
