/*
 * Marker interface with no methods, implemented by CameraLifecycle and held by CameraEvent.
 */
package unnamed;

public interface EventOwner {
}
