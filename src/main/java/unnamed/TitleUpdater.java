/*
 * Starts a background job for the settings screen, passing itself to the task.
 */
package unnamed;

import com.fongmi.android.tv.ui.activity.SettingActivity;

/** Shows the cache size in the settings screen: TaskRunnable kind 5 measures it, TaskRunnable2 kind 25 shows it. */
public final class TitleUpdater {
    public final SettingActivity host;

    public TitleUpdater(SettingActivity host) {
        this.host = host;
    }

    public void update() {
        // Runs on the shared pool, off the main thread.
        TaskExecutor.post(new TaskRunnable(this, 5));
    }
}
