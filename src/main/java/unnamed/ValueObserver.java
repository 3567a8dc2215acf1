/*
 * Callback with one method that takes an untyped value.
 */
package unnamed;

/** Takes a value that an observed holder delivers (through PendingDelivery, while its activity is resumed). */
public interface ValueObserver {

    void deliver(Object value);
}
