/*
 * Empty class passed to SessionVisitor.onBind, with no fields of its own.
 */
package unnamed;

public class BindInfo {
}
