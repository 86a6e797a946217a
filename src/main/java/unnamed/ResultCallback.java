/*
 * Callback receiving an activity result; ScanLauncher keeps one per launch.
 */
package unnamed;

public interface ResultCallback {
    void onActivityResult(Object result);
}
