// Stand-in for the media engine's Log helper: only the members this project calls.
package unnamed;

import android.util.Log;

public final class LogUtil {

    /** Logs message followed by value under tag. */
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
