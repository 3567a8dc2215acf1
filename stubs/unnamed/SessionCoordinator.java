// Stand-in for an analytics/session library's session subscriber: only the members this project calls.
package unnamed;

/** Told when a new session starts: the app info, the session id and its start time. */
public interface SessionCoordinator {

    void updateSession(String info, SessionId sessionId, SessionTimestamp timestamp);
}
