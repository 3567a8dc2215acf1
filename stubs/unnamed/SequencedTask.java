// Stand-in for media3-session's controller-call task (MediaSessionStub, a call with its sequence number): only the members this project calls.
package unnamed;

public interface SequencedTask {

    void apply(Controller controller, int sequence);
}
