/*
 * Passes its fixed kind number to onServiceEvent of each listener; a listener that is not a
 * ServiceListener makes the cast throw.
 */
package unnamed;

import java.util.function.Consumer;

/** Tells each service listener of a service event (kind 22 started, 23 play mode). */
public final class CallbackNotifier implements Consumer {

    public final int kind;

    public CallbackNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        ((ServiceListener) listener).onServiceEvent(kind);
    }
}
