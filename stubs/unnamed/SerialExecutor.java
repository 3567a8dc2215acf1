// Stand-in for a serial executor (AsyncTask.SerialExecutor style): runs its tasks one after another on a delegate executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    Executor delegate;
    Runnable active;

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(new TaskRunnable2(this, task, 3));
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) delegate.execute(active);
    }
}
