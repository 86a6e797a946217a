/*
 * Turns a state into an int; a null state fails on unboxing and any other non-Integer type fails
 * the cast.
 */
package unnamed;

public final class EnumOrdinals {
    /**
     * An enum state's ordinal, or the number that a state was set to.
     */
    public static int ordinalOf(Object state) {
        return state instanceof Enum ? ((Enum) state).ordinal() : (Integer) state;
    }
}
