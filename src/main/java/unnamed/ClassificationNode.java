/*
 * Immutable named node that SessionVisitor callbacks receive to identify a classification.
 */
package unnamed;

public final class ClassificationNode {
    private final String name;

    public ClassificationNode(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
