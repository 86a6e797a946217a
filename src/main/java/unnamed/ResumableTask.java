/*
 * Resumable that records the last value and that it was resumed at least once.
 */
package unnamed;

public final class ResumableTask implements Resumable {
    public boolean resumed;
    public Object value;

    @Override
    public void resume(Object value) {
        this.resumed = true;
        this.value = value;
    }
}
