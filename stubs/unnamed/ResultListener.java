// Stand-in for the legacy library stub's listener: kind 0 hands the future's value (null when it failed) to the browser's Result.
package unnamed;

import java.util.concurrent.Future;

public final class ResultListener implements Runnable {
    public final Future future;
    public final CommandReceiver receiver;
    public final int kind;

    public ResultListener(Future future, CommandReceiver receiver, int kind) {
        this.future = future;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.sendResult(SessionImpl.getResult(future));
    }
}
