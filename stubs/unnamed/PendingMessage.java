// Stand-in for media3 PlayerMessage: a message for a target, and whether it was delivered and processed.
package unnamed;

public final class PendingMessage {
    public MessageTarget target;
    public int type;
    public Object payload;
    public boolean delivered;

    /** Records the outcome and wakes threads waiting for it. */
    public synchronized void markProcessed(boolean isDelivered) {
        // No processed flag is kept here, unlike PlayerMessage.
        delivered |= isDelivered;
        notifyAll();
    }
}
