// Stand-in for the media engine's signal that a queued frame may go downstream: only the members this project calls.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameDispatcher {
    /** Frames signalled as ready to go downstream and not yet taken. */
    public static final AtomicInteger pending = new AtomicInteger();

    public static void dispatch() {
        pending.incrementAndGet();
    }
}
