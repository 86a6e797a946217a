/*
 * Event that records the EventOwner it belongs to, fixed at construction.
 */
package unnamed;

public final class CameraEvent {
    public final EventOwner owner;

    public CameraEvent(EventOwner owner) {
        this.owner = owner;
    }
}
