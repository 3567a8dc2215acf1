// Stand-in for androidx.core TraceCompat: only the members this project calls.
package unnamed;

import android.os.Trace;

public final class TraceHelper {
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
