// Stand-in for an analytics/session library's session start time: only the members this project calls.
package unnamed;

public final class SessionTimestamp {
}
