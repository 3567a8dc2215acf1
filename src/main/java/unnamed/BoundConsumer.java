/*
 * Casts each listener it is given to ServiceListener and passes the stored value to it; only kind
 * 14 acts, and any other kind does nothing.
 */
package unnamed;

import java.util.function.Consumer;

/** Hands a bound value to each service listener: kind 14 = the service's new player. */
public final class BoundConsumer implements Consumer {

    public final Object value;
    public final int kind;

    public BoundConsumer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        switch (kind) {
            // The cast to MediaPlayerApi throws if value holds another type.
            case 14 -> ((ServiceListener) listener).onPlayerChanged((MediaPlayerApi) value);
            default -> {
            }
        }
    }
}
