/*
 * Empty class that carries no state or behaviour of its own.
 */
package unnamed;

public class AudioSourceHandle {
}
