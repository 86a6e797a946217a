// Stand-in for the Expo location module's permission scope.
package expo.modules.location.next;

public enum LocationScope {
    FOREGROUND, BACKGROUND
}
