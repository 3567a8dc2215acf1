// Stand-in for media3-session's controller init task: kind 0 connects the controller to its session.
package unnamed;

public final class ControllerInitTask implements Runnable {
    public final ControllerFuture future;
    public final SessionController controller;
    public final int kind;

    public ControllerInitTask(ControllerFuture future, SessionController controller, int kind) {
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                future.controller = controller;
                controller.connect();
                break;
            default:
                break;
        }
    }
}
