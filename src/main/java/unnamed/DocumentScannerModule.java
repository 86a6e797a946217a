/*
 * Holds the intent sender that a ScanLauncher starts and the launcher itself.
 */
package unnamed;

import android.content.IntentSender;

public final class DocumentScannerModule {
    public IntentSender intentSender;
    public ScanLauncher documentScannerLauncher;
}
