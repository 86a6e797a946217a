/*
 * Call whose only state is a cancel flag, starting false.
 */
package unnamed;

public final class HttpCall {
    public boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
