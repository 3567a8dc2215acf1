/*
 * Hands an (Integer id, DispatchItem) pair and a completion callback to the owner's router: mode 0
 * uses sendTo, and any other mode uses send.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final int mode;
    public final DispatchOwner owner;
    public final Pair payload;
    public final CompletionCallback callback;

    public PairDispatchTask(DispatchOwner owner, Pair payload, CompletionCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                Router router = owner.host.router;
                // Unboxing payload.first throws if it is null, in both modes.
                int id = (Integer) payload.first;
                DispatchItem item = (DispatchItem) payload.second;
                // getClass throws NullPointerException when the item is null, so sendTo is never
                // reached with a null item; the other mode has no such step.
                item.getClass();
                router.sendTo(id, item, callback);
                return;
            default:
                owner.host.router.send((Integer) payload.first, (DispatchItem) payload.second, callback);
                return;
        }
    }
}
