/*
 * Pure functions over a channel mode from 0 to 3 and a channel count, with no shared state.
 */
package unnamed;

/** Channel-mode rules shared by the effects controller and the dynamics processor. */
public final class AudioUtil {

    /** The channel mode that applies to a frame of channelCount channels: none below two channels. */
    public static int resolveMixMode(int mode, int channelCount) {
        // Example: mode 3 with one channel gives 0, and mode 5 with six channels gives 0.
        return channelCount < 2 || mode < 0 || mode > 3 ? 0 : mode;
    }

    /** 0 leaves the channels as they are, 1 folds them (left+, mono), 2 swaps the front pair. */
    public static int mixType(int mode) {
        // Modes 1 and 2 both map to type 1, mode 3 to type 2, and everything else to 0.
        return mode == 1 || mode == 2 ? 1 : mode == 3 ? 2 : 0;
    }

    /** Balance scales channels 0 and 1, so it needs at least two. */
    public static boolean supportsBalance(int mode, int channelCount) {
        // The mode is not consulted; only the channel count decides.
        return channelCount >= 2;
    }

    /** Folding more than two channels into the front pair is limited afterwards. */
    public static boolean needsLimiter(int mode, int channelCount) {
        // Example: mode 2 with six channels resolves to mode 2, which is type 1, so this is true;
        // mode 3, or any mode with two channels, gives false.
        return channelCount > 2 && mixType(resolveMixMode(mode, channelCount)) == 1;
    }
}
