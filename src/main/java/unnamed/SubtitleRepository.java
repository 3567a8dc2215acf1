/*
 * Shared subtitle download state: a counter, the current task and the request tag, all stopped
 * together by cancel().
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** The subtitle service's pending work (tagged TAG); cancel() drops it and moves the generation on. */
public final class SubtitleRepository {
    public static final String TAG = "qu2";
    public static final AtomicInteger generation = new AtomicInteger();
    public static DownloadTask download;

    public static void cancel() {
        generation.incrementAndGet();
        Http.cancel(TAG);
        // The field is read once and cleared first, so the null check and the cancel act on the
        // same task.
        DownloadTask task = download;
        download = null;
        if (task != null) {
            Future<?> future = task.future;
            if (future != null) future.cancel(true);
        }
    }
}
