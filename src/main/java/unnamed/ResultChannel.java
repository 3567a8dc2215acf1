/*
 * Collects per-site search results in an unbounded blocking queue, so posting never blocks and a
 * reader takes results in arrival order.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/** The per-site search results, in arrival order. */
public final class ResultChannel {
    public final LinkedBlockingQueue<SiteResult> queue = new LinkedBlockingQueue<>();

    public void post(SiteResult result) {
        queue.add(result);
    }
}
