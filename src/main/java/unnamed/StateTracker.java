/*
 * Records entered steps in call order in a public list; for example, enterState("start", "ok")
 * adds "start: ok" and enterState("start", null) adds "start".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the steps entered, each as "method: message" or the method alone.
 */
public final class StateTracker {
    public final List<String> entered = new ArrayList<>();

    public void enterState(String method, String message) {
        entered.add(message == null ? method : method + ": " + message);
    }
}
