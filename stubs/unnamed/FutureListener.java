// Stand-in for a future-completion listener: kinds 0 and 1 complete their hub's CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureListener implements Runnable {
    public final Object owner;
    public final int kind;

    public FutureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // The 3-argument form runs its task once the future is done (kind 0).
    public Runnable task;

    public FutureListener(Object future, Runnable task, int kind) {
        this(future, kind);
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
            return;
        }
        ((CompletableFuture) ((ServiceHub) owner).secondary).complete(kind);
    }
}
