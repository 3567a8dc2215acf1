package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final int mode;
    public final DispatchOwner owner;
    public final Pair payload;
    public final CompletionCallback callback;

    public PairDispatchTask(DispatchOwner dispatchOwner, Pair pair, CompletionCallback completionCallback, int i) {
        this.mode = i;
        this.owner = dispatchOwner;
        this.payload = pair;
        this.callback = completionCallback;
    }

    public final void run() {
        int i = this.mode;
        CompletionCallback completionCallback = this.callback;
        Pair pair = this.payload;
        DispatchOwner dispatchOwner = this.owner;
        switch (i) {
            case 0:
                Router router = dispatchOwner.host.router;
                // Unboxing pair.first throws if it is null, in both modes.
                int id = (Integer) pair.first;
                DispatchItem item = (DispatchItem) pair.second;
                // getClass() throws on a null item before anything is sent. Mode 1 has no such
                // check.
                item.getClass();
                router.sendTo(id, item, completionCallback);
                return;
            default:
                // Other modes use send instead of sendTo, with the same arguments.
                dispatchOwner.host.router.send((Integer) pair.first, (DispatchItem) pair.second, completionCallback);
                return;
        }
    }
}
