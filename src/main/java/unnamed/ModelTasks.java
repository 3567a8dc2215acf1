/*
 * Keeps at most one running future per TaskType. submit cancels the earlier task of that type,
 * runs the query on TaskExecutor.pool with a timeout, and delivers the result or the failure
 * through App.post. Each callback first checks that its future is still the one stored for its
 * type, so a late answer from a replaced or cancelled task is dropped.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Runs a model's queries on the app pool with a timeout; the answer comes on the main thread unless a newer task replaced it. */
public final class ModelTasks {

    /**
     * One entry per type; no entry means nothing of that type is pending.
     */
    final EnumMap<TaskType, ListenableFuture> running = new EnumMap<>(TaskType.class);

    public void submit(TaskType type, long timeoutMs, Callable query, Consumer sink, Consumer handler) {
        cancel(type);
        // withTimeout fails the future with a TimeoutException after timeoutMs (e.g. 5000), and
        // that failure reaches handler.
        ListenableFuture future = FluentFuture.from(TaskExecutor.pool.submit(query)).withTimeout(timeoutMs, TimeUnit.MILLISECONDS, TaskScheduler.SCHEDULER);
        running.put(type, future);
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A cancel or a newer submit of this type has replaced this future, so its result
                // is ignored.
                if (running.get(type) != future) return;
                running.remove(type);
                sink.accept(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (running.get(type) != future) return;
                running.remove(type);
                handler.accept(t);
            }
        }, App::post);
    }

    public void cancel(TaskType type) {
        ListenableFuture future = running.remove(type);
        // cancel(true) interrupts the query if it is running; the entry is already removed, so the
        // callback stays silent.
        if (future != null) future.cancel(true);
    }

    public void cancelAll() {
        for (TaskType type : TaskType.values()) cancel(type);
    }
}
