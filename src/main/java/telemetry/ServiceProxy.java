/*
 * Binds a binder to the fixed descriptor DESCRIPTOR; only this package constructs it.
 */
package telemetry;

import android.os.*;
import com.google.android.gms.internal.ads.BaseProxy;

public class ServiceProxy extends BaseProxy {
    static final String DESCRIPTOR = "telemetry.ITelemetryService";

    ServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
