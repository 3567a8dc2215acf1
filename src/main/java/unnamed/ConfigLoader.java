/*
 * Shared base of the config registries. A subclass supplies load(Config), and the public methods
 * run it in one of two ways: once for the last used config, or on demand in the background with
 * the result posted to a ConfigLoadCallback.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.io.IOException;

/** A config registry's loading (type 0 VOD, 1 live): the last used config once, or a given one in the background. */
public abstract class ConfigLoader {
    final int type;
    Config config;
    /**
     * Set by the subclass after a successful apply; once it is true, load() does nothing.
     */
    boolean loaded;

    ConfigLoader(int type) {
        this.type = type;
        this.config = Config.create(type, "");
    }

    public abstract void load(Config config) throws IOException;

    /** Loads the last used config once, on the calling thread; a failure leaves the registry empty. */
    public synchronized void load() {
        Config latest = Config.latest(type);
        // Config.latest is read even when already loaded; an empty latest config is skipped, and
        // exceptions are only printed.
        if (loaded || latest.isEmpty()) return;
        try {
            load(latest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads a config in the background; the callback hears of it on the main thread. */
    public void load(Config config, ConfigLoadCallback callback) {
        TaskExecutor.post(() -> loadNow(config, callback));
    }

    /** Loads a config on the calling thread; the callback hears of it on the main thread. */
    public void loadNow(Config config, ConfigLoadCallback callback) {
        try {
            load(config);
            App.post(callback::success);
        } catch (Throwable e) {
            App.post(() -> callback.error(e));
        }
    }

    public Config getConfig() {
        return config;
    }
}
