// Stand-in for media3-exoplayer DefaultBandwidthMeter: a bitrate estimate from the transfers it is told of.
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongConsumer;

public class BandwidthEstimator {
    /** Bits per second; -1 until a transfer was seen. */
    public long bitrateEstimate = -1;

    public synchronized void onTransfer(long bytes, long elapsedMs) {
        // Each transfer replaces the estimate outright; media3's meter weighs its samples in a
        // sliding percentile.
        if (bytes > 0 && elapsedMs > 0) bitrateEstimate = bytes * 8000 / elapsedMs;
    }

    // TaskRunnable kind 19: reset on a network-type change.
    public Context context;
    public Clock clock;
    public boolean resetOnNetworkTypeChange;
    public final SlidingPercentile percentile = new SlidingPercentile();
    /** Told each reported bitrate estimate (bits per second). */
    public final CopyOnWriteArrayList<LongConsumer> listeners = new CopyOnWriteArrayList<>();
    public int networkType;
    public String countryCode;
    public long lastReportedBitrateEstimate = Long.MIN_VALUE;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;

    /** The starting estimate for a network type (C.NETWORK_TYPE_*), in bits per second. */
    public long initialBitrateEstimate(int networkType) {
        // Fixed figures per network type; media3's meter takes them from per-country tables.
        switch (networkType) {
            case 2:
                return 6_000_000L;
            case 3:
                return 100_000L;
            case 4:
                return 600_000L;
            case 5:
                return 2_000_000L;
            case 7:
            case 9:
            case 10:
                return 10_000_000L;
            default:
                return 1_000_000L;
        }
    }

    /** Reports a sample unless it is empty and the estimate is the one last reported. */
    public void notifyBandwidthSample(long bytesTransferred, long bitrate, int elapsedMs) {
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrate == lastReportedBitrateEstimate) return;
        lastReportedBitrateEstimate = bitrate;
        for (LongConsumer listener : listeners) listener.accept(bitrate);
    }
}
