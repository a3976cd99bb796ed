/*
 * Operation run against an ApiClient with a completion object.
 */
package remote;

import api.*;

public interface RemoteCall {
    void accept(ApiClient client, Object completion);
}
