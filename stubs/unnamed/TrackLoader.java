// Stand-in for a media library track loader: ids still pending and a refresh scheduled while a load is active (TaskRunnable2 kind 28).
package unnamed;

import android.os.Handler;

import java.util.HashSet;
import java.util.concurrent.Future;

public final class TrackLoader {
    public static final long TIME_UNSET = -9223372036854775807L;
    public Handler handler;
    public Runnable refresh;
    public final HashSet<String> pendingIds = new HashSet<>();
    public boolean prepared;
    public Future<?> activeLoad;

    /** Runs the refresh after the delay in ms, or at once for TIME_UNSET. */
    public void scheduleRefresh(long delayMs) {
        handler.removeCallbacks(refresh);
        if (delayMs == TIME_UNSET) handler.post(refresh);
        else handler.postDelayed(refresh, delayMs);
    }
}
