// Stand-in for media3 DefaultPreloadManager: queued items preloaded one at a time, in queue order, on a pool of
// preload threads; completion and failure are sent (as MultiTypeCallback kinds 5 and 4) on the player's looper.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreloadQueue extends MediaPreloader {
    public final SourceFactory sourceFactory;
    public final PreloadConfig config;
    public final PairedMaps holderMaps = new PairedMaps();
    public final Object lock = new Object();
    public final ArrayList<SourceHolder> queue = new ArrayList<>();
    public int index;
    public final PreloaderRef ref = new PreloaderRef(this);
    final ExecutorService executor;
    final Handler handler;

    public PreloadQueue(SourceFactory sourceFactory, PreloadConfig config, int threads) {
        this.sourceFactory = sourceFactory;
        this.config = config;
        this.executor = Executors.newFixedThreadPool(Math.max(1, threads));
        this.handler = new Handler(config.looper);
    }

    /** Starts over with the registered holders. */
    public void resetIndex() {
        queue.clear();
        queue.addAll(((HashMap<MediaEntry, SourceHolder>) holderMaps.forward).values());
        index = 0;
    }

    /** Starts preloading the holder at index; false when it is already done. */
    public boolean preloadAtIndex() {
        SourceHolder holder = queue.get(index);
        if (holder.done) return false;
        current = holder;
        executor.execute(() -> {
            try {
                holder.getSource().preload();
                handler.post(() -> {
                    holder.done = true;
                    new MultiTypeCallback(new PreloadResult(holder.key), 5).invoke(ref);
                    if (current == holder) advance();
                });
            } catch (Exception e) {
                handler.post(() -> {
                    holder.done = true;
                    new MultiTypeCallback(new PreloadException(holder.key, e), 4).invoke(ref);
                });
            }
        });
        return true;
    }

    @Override
    public void advance() {
        synchronized (lock) {
            current = null;
            index++;
            while (index < queue.size() && !preloadAtIndex()) index++;
        }
    }

    public void clear() {
        synchronized (holderMaps) {
            holderMaps.forward.clear();
            holderMaps.backward.clear();
        }
        synchronized (lock) {
            queue.clear();
            index = 0;
            current = null;
        }
    }

    public void release() {
        clear();
        executor.shutdownNow();
    }
}
