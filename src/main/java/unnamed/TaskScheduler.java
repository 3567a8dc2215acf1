/*
 * One scheduler thread shared app-wide; with a single core thread, due jobs run one after another.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The app's timer thread for delayed jobs (parse and task timeouts). */
public final class TaskScheduler extends ScheduledThreadPoolExecutor {

    public static final TaskScheduler SCHEDULER = new TaskScheduler();

    public TaskScheduler() {
        super(1);
    }
}
