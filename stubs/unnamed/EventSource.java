// Stand-in for a library event source: the receiver its messages and events are delivered to.
package unnamed;

public final class EventSource {
    public EventTarget target;
}
