// Stand-in for the legacy stub's listener on a custom action's future: kind 5 answers the browser's Result (the extras on success, an error otherwise).
package unnamed;

import java.util.concurrent.Future;

public final class FutureCallbackTask implements Runnable {
    public final Future future;
    public final CommandReceiver receiver;

    public FutureCallbackTask(Future future, CommandReceiver receiver, int kind) {
        this.future = future;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        CommandResult result = (CommandResult) SessionImpl.getResult(future);
        if (result != null && result.code == 0) receiver.sendResult(result.extras);
        else receiver.sendError();
    }
}
