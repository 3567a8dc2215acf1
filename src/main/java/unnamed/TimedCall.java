/*
 * Runnable that carries a fixed timestamp and argument to the target's dispatcher when it runs.
 */
package unnamed;

public final class TimedCall implements Runnable {
    public final Object arg;
    public final CallTarget target;
    public final long timestamp;

    public TimedCall(CallTarget target, Object arg, long timestamp) {
        this.target = target;
        this.arg = arg;
        this.timestamp = timestamp;
    }

    public final void run() {
        // The timestamp is the one captured at construction, not the time of run. The cast throws
        // ClassCastException if the dispatcher is not a TimedDispatcher.
        TimedDispatcher dispatcher = (TimedDispatcher) this.target.dispatcher;
        dispatcher.dispatch(this.timestamp, this.arg);
    }
}
