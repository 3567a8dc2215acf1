// Stand-in for the session stub's executor: kind 3 runs tasks on its session's thread.
package unnamed;

import java.util.concurrent.Executor;

public final class StateExecutor implements Executor {
    public final SessionStub stub;

    public StateExecutor(SessionStub stub, int kind) {
        this.stub = stub;
    }

    @Override
    public void execute(Runnable task) {
        MediaUtil.postOrRun(stub.session.handler, task);
    }
}
