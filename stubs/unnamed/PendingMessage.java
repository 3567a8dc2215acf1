// Stand-in for media3 PlayerMessage: a message for a target, and whether it was delivered and processed.
package unnamed;

public final class PendingMessage {
    public final MessageTarget target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public PendingMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Records the outcome and wakes threads waiting for it. */
    public synchronized void markProcessed(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }
}
