/*
 * Immutable record of one launched intent sender: the requesting who key and its request code.
 */
package unnamed;

public final class PendingIntentSender {
    public final String who;
    public final int requestCode;

    public PendingIntentSender(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
