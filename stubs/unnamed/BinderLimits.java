// Stand-in for media3-session's binder size limit (BundleListRetriever's reply size): only the members this project calls.
package unnamed;

import android.os.Build;
import android.os.IBinder;

public final class BinderLimits {
    /** The suggested largest binder reply, in bytes. */
    public static final int MAX_REPLY_SIZE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;
}
