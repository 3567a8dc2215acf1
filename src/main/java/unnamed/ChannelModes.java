/*
 * Maps stored preference values to channel modes and answers which processing a mode needs for a
 * given channel count, leaving the count-dependent resolution to AudioUtil.resolveMixMode.
 */
package unnamed;

/** Channel modes: 0 normal, 1 left+, 2 mono, 3 swap. They act on input with at least two channels. */
public final class ChannelModes {

    public static int fromPreference(int value) {
        // Out-of-range values fall back to 0, so both 7 and -1 become normal.
        return value >= 0 && value <= 3 ? value : 0;
    }

    public static int resolveForChannels(int mode, int channelCount) {
        return AudioUtil.resolveMixMode(mode, channelCount);
    }

    /** Stereo widening needs two channels left as a stereo pair (normal or swapped). */
    public static boolean allowsWidening(int mode, int channelCount) {
        return channelCount == 2 && (mode == 0 || mode == 3);
    }

    /** A mode other than normal on input that is not plain stereo folds the layout down. */
    public static boolean requiresRemix(int mode, int channelCount) {
        // Any mode on exactly two channels never needs a remix. Left+ (1) on six channels needs
        // one whenever resolveMixMode keeps it non-zero.
        return AudioUtil.resolveMixMode(mode, channelCount) != 0 && channelCount != 2;
    }
}
