/*
 * Unchecked exception carrying another throwable as cause, with the cause's text as its message.
 */
package unnamed;

public final class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(Throwable cause) {
        super(cause);
    }
}
