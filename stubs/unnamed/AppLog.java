// Stand-in for Timber (tagged debug logging): only the members this project calls.
package unnamed;

import android.util.Log;

public final class AppLog {

    public final String tag;

    private AppLog(String tag) {
        this.tag = tag;
    }

    public static AppLog tag(String tag) {
        return new AppLog(tag);
    }

    public void d(String message) {
        // Always writes to Log, while Timber logs only through planted trees.
        Log.d(tag, message);
    }
}
