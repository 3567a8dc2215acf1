/*
 * uniform gives every frequency in the table the same level, clamped once by table.clampLevel.
 */
package unnamed;

import java.util.Arrays;

/** Band level arrays for a frequency table. */
public final class BandLevels {

    public static short[] uniform(int level, FrequencyTable table) {
        short[] levels = new short[table.frequencies.length];
        Arrays.fill(levels, table.clampLevel(level));
        return levels;
    }
}
