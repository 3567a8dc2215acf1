// Stand-in for media3-session's legacy session task (MediaSessionLegacyStub.SessionTask): only the members this project calls.
package unnamed;

public interface ControllerTask {

    void apply(Controller controller);
}
