/*
 * Ends a restore on the main thread. The progress indicator is hidden for either kind; then kind 1
 * reloads the restored configs, and any other kind reports an empty backup.
 */
package unnamed;

import com.fongmi.android.tv.bean.Config;
import com.yanhuiming.mytv.R;

/** After a backup restore, on the main thread: kind 1 the restored configs are loaded, kind 2 the backup held none. */
public final class ConfigRestoreTask implements Runnable {
    public final int kind;
    public final ConfigScreen screen;

    public ConfigRestoreTask(int kind, ConfigScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void run() {
        Notify.hideProgress();
        switch (kind) {
            case 1:
                Notify.show(R.string.restore_success);
                Config live = Config.latest(1);
                // The live config is loaded only when one was restored, and before the VOD config,
                // which is passed even when empty.
                if (!live.isEmpty()) screen.loadConfig(live);
                screen.loadConfig(Config.latest(0));
                break;
            default:
                Notify.show(R.string.restore_empty);
                break;
        }
    }
}
