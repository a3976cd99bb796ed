/*
 * Holds one service object, fixed at construction and returned unchanged.
 */
package api;

public class BaseClient {
    private final Object service;

    public BaseClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
