/*
 * Callbacks for a compressed profile and for a coded result.
 */
package profile;

public interface DiagnosticsCallback {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
