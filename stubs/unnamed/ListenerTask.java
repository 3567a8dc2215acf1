// Stand-in for a state store's queued notification: kind 4 tells the listener its state is ready.
package unnamed;

public final class ListenerTask implements Runnable {
    public final StoreListener listener;

    public ListenerTask(StoreListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStateReady();
    }
}
