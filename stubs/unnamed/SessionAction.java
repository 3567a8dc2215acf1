// Stand-in for a media3-session controller task with a result, run on the session's thread.
package unnamed;

public interface SessionAction {

    Object run(SessionImpl session, ControllerInfo controller);
}
