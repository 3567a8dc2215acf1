// Stand-in for androidx.core ContextCompat.getMainExecutor: runs tasks on the context's main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static Executor getMainExecutor(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }
}
