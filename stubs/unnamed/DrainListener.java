// Stand-in for media3-session's "command finished" listener: drains the controller's queue again on the session thread.
package unnamed;

public final class DrainListener implements Runnable {
    public final ServiceHub manager;
    public final SessionImpl session;
    public final ControllerRecord record;

    public DrainListener(int kind, ServiceHub manager, SessionImpl session, ControllerRecord record) {
        this.manager = manager;
        this.session = session;
        this.record = record;
    }

    @Override
    public void run() {
        MediaUtil.postOrRun(session.handler, () -> manager.drainCommands(record));
    }
}
