// Stand-in for an analytics/session library's session id: only the members this project calls.
package unnamed;

public final class SessionId {
}
