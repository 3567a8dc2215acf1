// Stand-in for a library's error log (library not identified): records a failure to the platform log.
package unnamed;

import android.util.Log;

public final class ErrorLog {

    public static void record(String message, Throwable error) {
        Log.w("ErrorLog", message, error);
    }
}
