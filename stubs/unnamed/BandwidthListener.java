// Stand-in for media3 DefaultBandwidthMeter's network-type listener: the meter a network change resets.
package unnamed;

public final class BandwidthListener {
    public BandwidthEstimator estimator;
}
