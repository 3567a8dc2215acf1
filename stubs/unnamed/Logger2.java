// Stand-in for the bundled libraries' outlined throw and log helpers (Kotlin error(), checkState/checkArgument failures, warnings).
package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void rangeError(float min, float max) {
        throw new IllegalArgumentException(min + " > " + max);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /** Reports a null result for value; the caller goes on with null. */
    public static void reportNull(Object value, String prefix) {
        Log.w(TAG, prefix + value);
    }
}
