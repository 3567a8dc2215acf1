/*
 * Formats a millisecond duration as a clock text.
 */
package unnamed;

import java.util.Locale;

/** Time texts. */
public final class TimeUtil {

    /** 65000 gives "01:05", 3725000 gives "01:02:05". */
    public static String formatTime(long ms) {
        // Only whole seconds count: 1999 ms gives "00:01".
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        // The short form is used only when there are no hours, so its minutes stay below 60.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60) : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
