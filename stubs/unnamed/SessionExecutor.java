// Stand-in for media3's session executor: kind 0 runs tasks on the session's thread (now when already there).
package unnamed;

import java.util.concurrent.Executor;

public final class SessionExecutor implements Executor {
    public final SessionImpl session;

    public SessionExecutor(SessionImpl session, int kind) {
        this.session = session;
    }

    @Override
    public void execute(Runnable task) {
        MediaUtil.postOrRun(session.handler, task);
    }
}
