// Stand-in for media3 DefaultPreloadManager's player components a preloading source uses.
package unnamed;

import android.os.Looper;

public final class PreloadConfig {
    public final BufferControl control;
    public final TrackSelection selector;
    public final BandwidthEstimator bandwidth;
    public final Object capabilities;
    public final Object allocator;
    public final Looper looper;

    public PreloadConfig(BufferControl control, TrackSelection selector, BandwidthEstimator bandwidth, Object capabilities, Object allocator, Looper looper) {
        this.control = control;
        this.selector = selector;
        this.bandwidth = bandwidth;
        this.capabilities = capabilities;
        this.allocator = allocator;
        this.looper = looper;
    }
}
