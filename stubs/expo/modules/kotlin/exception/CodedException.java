// Stand-in for the Expo modules exception that carries a code to JavaScript.
package expo.modules.kotlin.exception;

/**
 * Carries no code, unlike Expo's CodedException.
 */
public class CodedException extends RuntimeException {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
