package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Background work: tasks on the app pool, and the timer that times tasks out. */
public final class Background {

    public static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "timeout");
        thread.setDaemon(true);
        return thread;
    });

    public static void run(Runnable task) {
        TaskExecutor.post(task);
    }
}
