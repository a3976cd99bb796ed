/*
 * ApiClient whose service is a ServiceProxy over the given binder.
 */
package telemetry;

import android.os.*;
import api.*;

public class ServiceClient extends BaseClient implements ApiClient {
    public ServiceClient(IBinder binder) {
        super(new ServiceProxy(binder));
    }
}
