/*
 * Callback for logging a compressed profile and reporting an install result code.
 */
package unnamed;

public interface InstallDiagnostics {
    void logCompressedProfile();

    void onInstallResult(int resultCode, Object data);
}
