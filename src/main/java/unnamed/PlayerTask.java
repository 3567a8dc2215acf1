/*
 * Dispatches one of three jobs by kind; the kind fixes the types of the two untyped objects.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;

import java.util.concurrent.Future;

/** The player screen's two-object jobs: 24 parse timeout, 25 run a parse, 28 stop observing. */
public final class PlayerTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public PlayerTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24 -> {
                // A parse still without a result when its time is up: stopped, and the play timeout shown.
                ParseJob job = (ParseJob) first;
                // A job that already finished or was canceled is left alone, so a late timeout
                // never cancels a good result; otherwise cancel(true) also interrupts the running
                // parse.
                if (job.done || job.canceled) return;
                ((Future<?>) second).cancel(true);
                // The timeout callback is posted through App rather than run on this thread.
                App.post(new TaskRunnable(job.callback, 25));
            }
            case 25 -> ((ParseJob) first).start((Result) second);
            case 28 -> ((ObservableValue) first).removeObserver((ChangeObserver) second);
            default -> {
            }
        }
    }
}
