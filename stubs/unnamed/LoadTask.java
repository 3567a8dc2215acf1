// Stand-in for media3 Loader.LoadTask: runs one load on the loader's thread and reports on the loader's looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;

/**
 * The load runs on the loader's executor; its end is told to the callback on the looper. A failed
 * load asks the callback what to do: retry (after min(1000 * (errorCount - 1), 5000) ms unless a
 * delay is given), stop, or stop with a fatal error kept by the loader.
 */
public final class LoadTask extends Handler implements Runnable {
    private static final int MSG_START = 1;
    private static final int MSG_FINISH = 2;
    private static final int MSG_IO_EXCEPTION = 3;
    public final ServiceHub loader;
    public final Loadable loadable;
    public final LoadCallback callback;
    public final int minRetryCount;
    public final long startTimeMs;
    public int errorCount;
    public IOException currentError;
    private volatile boolean canceled;
    private volatile Thread executorThread;

    public LoadTask(ServiceHub loader, Looper looper, Loadable loadable, LoadCallback callback, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    public void start() {
        currentError = null;
        ((ReleasableExecutor) loader.secondary).execute(this);
    }

    public void cancel(boolean released) {
        canceled = true;
        removeMessages(MSG_START);
        loadable.cancelLoad();
        Thread thread = executorThread;
        if (thread != null) thread.interrupt();
        loader.tertiary = null;
        long now = SystemClock.elapsedRealtime();
        if (!released) callback.onLoadCanceled(loadable, now, now - startTimeMs, false);
    }

    @Override
    public void run() {
        executorThread = Thread.currentThread();
        try {
            if (!canceled) loadable.load();
            if (!canceled) sendEmptyMessage(MSG_FINISH);
        } catch (IOException e) {
            if (!canceled) obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget();
        } finally {
            executorThread = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (canceled) return;
        if (msg.what == MSG_START) {
            start();
            return;
        }
        loader.tertiary = null;
        long now = SystemClock.elapsedRealtime();
        if (msg.what == MSG_FINISH) {
            callback.onLoadCompleted(loadable, now, now - startTimeMs);
            return;
        }
        currentError = (IOException) msg.obj;
        errorCount++;
        LoadAction action = callback.onLoadError(loadable, now, now - startTimeMs, currentError, errorCount);
        if (action.type == 3) {
            loader.primary = currentError;
        } else if (action.type != 2) {
            if (action.type == 1 || action.resetErrorCount) errorCount = 1;
            loader.tertiary = this;
            long delay = action.retryDelayMs >= 0 ? action.retryDelayMs : Math.min((errorCount - 1) * 1000L, 5000L);
            sendEmptyMessageDelayed(MSG_START, delay);
        }
    }
}
