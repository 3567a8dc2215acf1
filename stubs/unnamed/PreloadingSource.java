// Stand-in for media3 PreloadMediaSource: prepares its source ahead of playing (reading it through the data cache) and preselects its tracks.
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public final class PreloadingSource {
    public final SourceHandle source;
    public final BufferControl control;
    public final TrackSelection selector;
    public final BandwidthEstimator bandwidth;

    /**
     * The capabilities, allocator and looper are ignored in this stub; media3's PreloadMediaSource
     * uses them to create and preload its periods.
     */
    public PreloadingSource(SourceHandle source, BufferControl control, TrackSelection selector, BandwidthEstimator bandwidth, Object capabilities, Object allocator, Looper looper) {
        this.source = source;
        this.control = control;
        this.selector = selector;
        this.bandwidth = bandwidth;
    }

    public void preload() throws IOException {
        long start = SystemClock.elapsedRealtime();
        source.prepare(control.targetBufferBytes);
        bandwidth.onTransfer(source.bytesRead, SystemClock.elapsedRealtime() - start);
        selector.select(source.groups);
    }
}
