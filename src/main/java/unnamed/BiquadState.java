/*
 * Plain mutable state for a bank of second-order filters. The coefficient arrays and bandActive
 * are sized by the band count of FrequencyTable.DEFAULT. The history arrays are indexed by band,
 * then by channel, and are allocated elsewhere.
 */
package unnamed;

import java.util.Arrays;

/** Peaking-filter bank state: per band coefficients and per band, per channel history. */
public final class BiquadState {

    public int channelCount;
    public int sampleRate;
    public SampleConfig settings;
    public final boolean[] bandActive = new boolean[FrequencyTable.DEFAULT.frequencies.length];
    public short[] bandGains;
    public double[][] x1;
    public double[][] x2;
    public double[][] y1;
    public double[][] y2;
    public final double[] b0 = new double[bandActive.length];
    public final double[] b1 = new double[bandActive.length];
    public final double[] b2 = new double[bandActive.length];
    public final double[] a1 = new double[bandActive.length];
    public final double[] a2 = new double[bandActive.length];

    /**
     * Zeroes all four history arrays of one band so it restarts from silence; they start null, so
     * this throws until they are allocated.
     */
    public void clearBand(int band) {
        Arrays.fill(x1[band], 0.0);
        Arrays.fill(x2[band], 0.0);
        Arrays.fill(y1[band], 0.0);
        Arrays.fill(y2[band], 0.0);
    }
}
