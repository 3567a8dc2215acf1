/*
 * Holds band centre frequencies and a level range, and clamps requested levels into that range.
 * DEFAULT has ten bands from 31 Hz to 16 kHz, doubling at each step, with levels from -1200 to
 * 1200 millibels, which is ±12 dB.
 */
package unnamed;

/** The equalizer's band centre frequencies (millihertz) and the level range of a band (millibels). */
public final class FrequencyTable {

    public static final FrequencyTable DEFAULT = new FrequencyTable(new int[]{31000, 62000, 125000, 250000, 500000, 1000000, 2000000, 4000000, 8000000, 16000000}, -1200, 1200);

    public final int[] frequencies;
    public final int minLevel;
    public final int maxLevel;

    public FrequencyTable(int[] frequencies, int minLevel, int maxLevel) {
        this.frequencies = frequencies;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public boolean isEmpty() {
        return frequencies.length == 0;
    }

    public short clampLevel(int level) {
        // For example, 1500 becomes 1200 and -2000 becomes -1200. The cast to short cannot
        // overflow while both bounds fit in a short.
        return (short) Math.min(maxLevel, Math.max(minLevel, level));
    }
}
