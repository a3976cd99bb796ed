// Stands in for Play services' telemetry service: checks the descriptor, reads the request and keeps it.
package telemetry;

import android.os.*;
import java.util.*;

public class TelemetryService extends Binder {
    public final List<Bundle> received = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(ServiceProxy.DESCRIPTOR);
        received.add(data.readInt() == 1 ? data.readBundle(getClass().getClassLoader()) : null);
        return true;
    }
}
