/*
 * Visitor for classification sessions: events, bindings and transitions arrive with the node they
 * concern, newSession returns a visitor for a nested session, and onFinish ends the visit.
 */
package unnamed;

public interface SessionVisitor {
    void onEvent(ClassificationNode classification, Object event);

    SessionVisitor newSession(SessionInfo session, ClassificationNode classification);

    void onBind(ClassificationNode classification, BindInfo session);

    Endpoint createEndpoint(ClassificationNode classification);

    void onTransition(ClassificationNode classification, SessionInfo oldSession, ClassificationNode newSession);

    void onFinish();
}
