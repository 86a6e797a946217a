// Stand-in for the Expo location module's position change event.
package expo.modules.location.next;

public class PositionChangedEvent {
}
