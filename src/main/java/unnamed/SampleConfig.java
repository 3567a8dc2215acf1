/*
 * Holds one audio effect setting under both the controller's and the processor's field names. At
 * construction it folds bass into the low band gains and turns millibel levels into linear gains.
 * The predicates tell the processor which stages have work to do: a gain change, a raised centre
 * channel, channel remapping or any effect at all.
 */
package unnamed;

/** One audio effect setting (millibels; balance -100..100, stability 0..100); bass is folded into the bands below 300 Hz. */
public final class SampleConfig {

    /**
     * No bands and every value zero, so isActive is false.
     */
    public static final SampleConfig DEFAULT = new SampleConfig(new short[0], 0, 0, 0, false, 0, 0, 0, 0, 0, 0, 0);

    /** The band gains; bandLevels (controller) and bandGains (processor) are the same array. */
    public final short[] bandLevels;
    public final short[] bandGains;
    /**
     * preamp, boost and centerLevel are in millibels; preGain, volume and centerGain hold the same
     * three as linear factors.
     */
    public final int preamp;
    public final int virtualizerStrength;
    public final int surroundLevel;
    public final int widthLevel;
    public final int channelMode;
    public final int balance;
    public final int levelingStrength;
    public final int boost;
    public final int centerLevel;
    /** Loudness is the processor's auto gain: both names hold the same flag. */
    public final boolean loudnessEnabled;
    public final boolean autoGainEnabled;
    public final float preGain;
    public final float volume;
    public final float centerGain;
    public final boolean forceLimiter;
    public final int effectLevel;
    public final int processingMode;
    public final int effectMode;

    public SampleConfig(short[] levels, int preamp, int bass, int virtualizer, boolean loudness, int surround, int width, int channelMode,
                        int balance, int stability, int boost, int centerLevel) {
        short[] gains = levels;
        // With bass set, the bands are rebuilt: no levels gives zero-gain bands from the default
        // table, and otherwise a copy is made, so the caller's array is never changed here;
        // without bass, the caller's array itself is kept.
        if (bass != 0) {
            FrequencyTable table = FrequencyTable.DEFAULT;
            gains = levels.length == 0 ? BandLevels.uniform(0, table) : levels.clone();
            // levels must be no longer than the table's frequencies. A band whose frequency
            // divided by 1000 is at most 150 gains the whole bass, one up to 300 gains half of it
            // and any other band gains nothing, then the level is clamped; bass 600 adds 600 at
            // 60, 300 at 230 and 0 at 910, and an odd bass loses one to integer halving.
            for (int band = 0; band < gains.length; band++) {
                int hz = table.frequencies[band] / 1000;
                gains[band] = table.clampLevel(gains[band] + (hz <= 150 ? bass : hz <= 300 ? bass / 2 : 0));
            }
        }
        boolean raises = false;
        // forceLimiter is set when any band raises the level above zero.
        for (short gain : gains) raises |= gain > 0;
        this.bandLevels = this.bandGains = gains;
        this.preamp = preamp;
        this.virtualizerStrength = this.effectLevel = virtualizer;
        this.loudnessEnabled = this.autoGainEnabled = loudness;
        this.surroundLevel = this.processingMode = surround;
        this.widthLevel = this.effectMode = width;
        this.channelMode = channelMode;
        this.balance = balance;
        this.levelingStrength = stability;
        this.boost = boost;
        this.centerLevel = centerLevel;
        this.preGain = gain(preamp);
        this.volume = gain(boost);
        this.centerGain = gain(centerLevel);
        this.forceLimiter = raises;
    }

    public static float gain(int millibels) {
        // Converts millibels to an amplitude factor: 0 gives 1.0, 600 gives about 1.995 and -2000
        // gives 0.1.
        return (float) Math.pow(10.0, millibels / 2000.0);
    }

    /** Something in the processor's gain stage moves the level away from unity. */
    public boolean hasBoost() {
        // Unlike hasGain, this counts auto gain but not the centre level or the balance.
        return preamp != 0 || boost != 0 || autoGainEnabled || levelingStrength > 0;
    }

    /** The centre channel (index 2 of 5.1 to 7.1) is raised. */
    public boolean hasCenterBoost(int channelCount) {
        return centerLevel != 0 && channelCount >= 6 && channelCount <= 8;
    }

    public boolean hasGain() {
        // Counts the centre level and the balance, but not auto gain.
        return preamp != 0 || boost != 0 || centerLevel != 0 || levelingStrength > 0 || balance != 0;
    }

    public boolean remapsChannels(int channelCount) {
        // The mode is resolved for the channel count, and channels are remapped when its mix type
        // is not 0.
        return AudioUtil.mixType(AudioUtil.resolveMixMode(channelMode, channelCount)) != 0;
    }

    public boolean isActive() {
        // Any band array counts as active, even one that is all zeros.
        return bandLevels.length > 0 || hasGain() || loudnessEnabled || virtualizerStrength != 0 || surroundLevel != 0 || widthLevel != 0 || channelMode != 0;
    }
}
