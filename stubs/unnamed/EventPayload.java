// Stand-in for a library event payload (type only: EventTarget.onEvent receives it).
package unnamed;

public class EventPayload {
}
