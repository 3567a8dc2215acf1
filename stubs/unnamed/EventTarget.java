// Stand-in for a library event receiver: text messages and event payloads (TaskRunnable2 kinds 7 and 8).
package unnamed;

public interface EventTarget {
    void onMessage(String message);

    void onEvent(EventPayload payload);
}
