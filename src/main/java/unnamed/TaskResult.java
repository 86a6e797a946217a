/*
 * Holds a finished task's result and error side by side; isFaulted is true exactly when error is
 * non-null, whatever result holds.
 */
package unnamed;

/**
 * The outcome of a finished task: its result, or the error it faulted with.
 */
public final class TaskResult {
    public final Object result;
    public final Throwable error;

    public TaskResult(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public boolean isFaulted() {
        return error != null;
    }

    public Object getResult() {
        return result;
    }
}
