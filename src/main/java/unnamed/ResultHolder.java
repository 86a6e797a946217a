/*
 * Mutable slot that keeps the last result passed to set.
 */
package unnamed;

public final class ResultHolder {
    public Object result;

    public void set(Object result) {
        this.result = result;
    }
}
