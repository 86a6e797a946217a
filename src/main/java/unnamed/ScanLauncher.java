/*
 * launch stores the contract and callback first, then starts the module's intent sender with
 * request code 1, no fill-in intent and no flags, so the callback is in place before any result
 * can arrive.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Starts the module's stored intent sender for a result, and keeps the callback that the result
 * goes to.
 */
public final class ScanLauncher {
    public static final int REQUEST_CODE = 1;

    public final Activity activity;
    public final DocumentScannerModule module;
    public IntentSenderContract contract;
    public ResultCallback callback;

    public ScanLauncher(Activity activity, DocumentScannerModule module) {
        this.activity = activity;
        this.module = module;
    }

    public void launch(IntentSenderContract contract, ResultCallback callback) throws IntentSender.SendIntentException {
        this.contract = contract;
        this.callback = callback;
        // Uses whichever intent sender the module holds at this moment; a cancelled sender makes
        // this throw SendIntentException.
        activity.startIntentSenderForResult(module.intentSender, REQUEST_CODE, null, 0, 0, 0);
    }
}
