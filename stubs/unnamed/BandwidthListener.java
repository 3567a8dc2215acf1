// Stand-in for media3 DefaultBandwidthMeter's network-type listener: the meter a network change resets.
package unnamed;

public final class BandwidthListener {
    public final BandwidthEstimator estimator;

    public BandwidthListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
