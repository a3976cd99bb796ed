package telemetry;

import android.os.*;
import com.google.android.gms.internal.ads.sa;

public class ServiceProxy extends sa {
    static final String DESCRIPTOR = "telemetry.ITelemetryService";

    ServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
