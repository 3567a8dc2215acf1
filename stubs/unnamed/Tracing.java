// Stand-in for androidx.tracing (Trace): only the members this project calls, on android.os.Trace.
package unnamed;

import android.os.Trace;

public final class Tracing {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Passes the name whole, while androidx.tracing truncates long section names.
     */
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
