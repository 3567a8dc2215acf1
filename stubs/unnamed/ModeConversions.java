// Stand-in for media3-session LegacyConversions (repeat and shuffle modes): only the members this project calls.
package unnamed;

public final class ModeConversions {

    /** A compat repeat mode (-1 invalid, 0 none, 1 one, 2 all, 3 group) as a player repeat mode (0 off, 1 one, 2 all). */
    public static int convertToRepeatMode(int compatRepeatMode) {
        switch (compatRepeatMode) {
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /** A compat shuffle mode (-1 invalid, 0 none, 1 all, 2 group) as shuffle on or off. */
    public static boolean convertToShuffleModeEnabled(int compatShuffleMode) {
        // Any other value gives false here; media3 throws IllegalArgumentException for an unknown
        // shuffle mode.
        return compatShuffleMode == 1 || compatShuffleMode == 2;
    }
}
