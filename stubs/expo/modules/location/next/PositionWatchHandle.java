// Stand-in for the Expo location module's handle of a position watch.
package expo.modules.location.next;

import expo.modules.kotlin.sharedobjects.SharedObject;

public class PositionWatchHandle extends SharedObject {
}
