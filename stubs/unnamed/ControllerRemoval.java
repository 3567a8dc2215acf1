// Stand-in for media3-session's disconnect notice, posted to the session thread.
package unnamed;

public final class ControllerRemoval implements Runnable {
    public final SessionImpl session;
    public final ControllerInfo controller;

    public ControllerRemoval(SessionImpl session, ControllerInfo controller, int kind) {
        this.session = session;
        this.controller = controller;
    }

    @Override
    public void run() {
        session.onDisconnected(controller);
    }
}
