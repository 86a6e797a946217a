/*
 * Kinds of return value; MAP is the only one defined.
 */
package unnamed;

public enum ReturnKind {
    MAP
}
