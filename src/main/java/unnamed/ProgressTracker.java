/*
 * Keeps the last progress value given to update, starting at zero.
 */
package unnamed;

public final class ProgressTracker {
    public int progress;

    public void update(int progress) {
        this.progress = progress;
    }
}
