// Stand-in for the legacy library stub's listener: kind 0 hands the future's value (null when it failed) to the browser's Result.
package unnamed;

import java.util.concurrent.Future;

public final class ResultListener implements Runnable {
    public final Future future;
    public final CommandReceiver receiver;

    public ResultListener(Future future, CommandReceiver receiver, int kind) {
        this.future = future;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.sendResult(SessionImpl.getResult(future));
    }
}
