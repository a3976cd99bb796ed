// Stands in for the ad SDK's signal web view.
package signals;

import android.content.*;
import android.webkit.*;

public class SignalWebView extends WebView {
    SignalWebView(Context context) {
        super(context);
    }
}
