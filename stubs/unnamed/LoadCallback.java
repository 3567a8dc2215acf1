// Stand-in for media3 Loader.Callback: the outcome of a load, told on the loader's looper.
package unnamed;

import java.io.IOException;

public interface LoadCallback {

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /** Decides what follows a failed load: ServiceHub.ACTION_RETRY, ACTION_STOP, ACTION_STOP_FATAL or a delayed retry. */
    LoadAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
