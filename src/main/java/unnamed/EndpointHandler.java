/*
 * Endpoint that pairs a SessionVisitor with an integer kind, both fixed at construction.
 */
package unnamed;

public final class EndpointHandler implements Endpoint {
    public final SessionVisitor visitor;
    public final int kind;

    public EndpointHandler(SessionVisitor visitor, int kind) {
        this.visitor = visitor;
        this.kind = kind;
    }
}
