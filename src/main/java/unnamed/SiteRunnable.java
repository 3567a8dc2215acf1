/*
 * Reports one site's future outcome to the listener. A success is passed on as its SiteResult. A
 * failure other than cancellation goes to a CleanupConsumer, and the results queued on the task's
 * SiteSearcher are then drained to the listener. Key and keyword are captured at construction, so
 * a later search does not change them.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/** Kind 2: a site's search outcome on the main thread; a failure or timeout becomes its empty result, a cancelled search is dropped. */
public final class SiteRunnable implements FutureCallback {

    public final int kind;
    public final SiteTask owner;
    public final LoadListener listener;
    public final String key;
    public final String keyword;

    public SiteRunnable(SiteTask owner, int index, LoadListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.key = owner.sites.get(index).getKey();
        this.keyword = owner.keyword;
    }

    @Override
    public void onSuccess(Object result) {
        listener.onLoaded((SiteResult) result);
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof CancellationException) return;
        SiteSearcher searcher = owner.searcher;
        new CleanupConsumer(1, searcher, keyword, key).accept(t);
        // Every result waiting on the shared queue is delivered, not only this site's.
        SiteResult empty = searcher.results.queue.poll();
        while (empty != null) {
            listener.onLoaded(empty);
            empty = searcher.results.queue.poll();
        }
    }
}
