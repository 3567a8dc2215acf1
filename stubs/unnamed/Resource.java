// Stand-in for what a connecting controller holds in the session stub (its binder): released when the session goes before it is connected.
package unnamed;

public final class Resource {
    public final Controller controller;

    public Resource(Controller controller) {
        this.controller = controller;
    }

    public void release() {
        controller.onDisconnected();
    }
}
