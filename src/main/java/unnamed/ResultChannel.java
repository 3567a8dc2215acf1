package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The per-site search results, in arrival order. */
public final class ResultChannel {
    public final LinkedBlockingQueue<SiteResult> queue = new LinkedBlockingQueue<>();

    public void post(SiteResult result) {
        queue.add(result);
    }

    public SiteResult poll(long timeoutMs) throws InterruptedException {
        return queue.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
