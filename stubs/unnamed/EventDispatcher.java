// Stand-in for the media engine's ListenerSet (listeners called in order on their executors): only the members this project calls.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher extends CopyOnWriteArraySet<ListenerHolder> {
    /** The thread events are meant to be sent from. */
    public final Thread thread;
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();

    public EventDispatcher(Thread thread) {
        this.thread = thread;
    }

    /** Queues the event for every current listener; flushEvents sends it. A flag of -1 marks no flag. */
    public void enqueue(int eventFlag, ListenerEvent event) {
        for (ListenerHolder holder : this) {
            queuedEvents.add(() -> holder.deliver(eventFlag, event));
        }
    }

    public void flushEvents() {
        Runnable next;
        while ((next = queuedEvents.poll()) != null) {
            next.run();
        }
    }

    public void sendEvent(int eventFlag, ListenerEvent event) {
        enqueue(eventFlag, event);
        flushEvents();
    }
}
