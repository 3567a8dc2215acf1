// Stand-in for media3-effect VideoFrameProcessingTaskExecutor: one GL thread running tasks in order.
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

/** Tasks run one at a time on the GL thread; a high-priority task runs before the queued ones. */
public final class GlTaskExecutor {
    private final LinkedBlockingDeque<Runnable> tasks = new LinkedBlockingDeque<>();

    public GlTaskExecutor() {
        Thread thread = new Thread(() -> {
            try {
                while (true) tasks.take().run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "GlTaskExecutor");
        thread.setDaemon(true);
        thread.start();
    }

    public void submit(Runnable task, boolean highPriority) {
        // A later high-priority task runs before an earlier one here; media3 runs high-priority
        // tasks in submission order.
        if (highPriority) tasks.addFirst(task);
        else tasks.addLast(task);
    }
}
