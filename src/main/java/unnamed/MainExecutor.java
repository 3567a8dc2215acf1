package unnamed;

import com.fongmi.android.tv.App;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public enum MainExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        App.post(command);
    }
}
