/*
 * Empty class; ScanLauncher.launch stores the instance it is given.
 */
package unnamed;

public class IntentSenderContract {
}
