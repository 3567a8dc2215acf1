// Stand-in for the event bus library (EventBus.getDefault().post): delivers each posted event to the registered subscribers.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventHub {
    private static final EventHub DEFAULT = new EventHub();
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static EventHub getDefault() {
        return DEFAULT;
    }

    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Every subscriber gets every event, whereas EventBus delivers only to subscribers of the
     * event's type.
     */
    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
