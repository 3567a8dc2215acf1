// Stand-in for the session stub's connect completion: kind 21 records the connected controller with the commands the session granted it, or releases it when the session went meanwhile.
package unnamed;

public final class MultiTask implements Runnable {
    public final SessionStub stub;
    public final ControllerInfo user;
    public final SessionImpl session;
    public final Resource resource;

    public MultiTask(int kind, SessionStub stub, ControllerInfo user, SessionImpl session, Resource resource) {
        this.stub = stub;
        this.user = user;
        this.session = session;
        this.resource = resource;
    }

    @Override
    public void run() {
        stub.pending.remove(user);
        if (session.isReleased()) {
            Releaser.release(resource);
            return;
        }
        session.player.updateCommands();
        stub.controllers.putController(resource.controller, user, session.accepted.get(user), session.player.availableCommands());
        session.remotes.put(user, resource.controller);
    }
}
