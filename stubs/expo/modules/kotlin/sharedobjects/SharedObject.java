// Stand-in for the Expo modules object shared with JavaScript. It has no JavaScript side here, so
// it keeps each event it emits, in order.
package expo.modules.kotlin.sharedobjects;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class SharedObject {
    public final List<Pair<String, Object>> emitted = new ArrayList<>();

    public void f(String eventName, Object payload) {
        emitted.add(new Pair<>(eventName, payload));
    }
}
