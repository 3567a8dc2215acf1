/*
 * Passes the history and the finishing flag to HistoryStore.save on whichever thread runs the
 * task.
 */
package unnamed;

import com.fongmi.android.tv.bean.History;

/** Saves a history copy off the main thread (kind 1). */
public final class SaveHistoryTask implements Runnable {

    public final int kind;
    public final History history;
    public final boolean finishing;

    public SaveHistoryTask(History history, boolean finishing, int kind) {
        this.kind = kind;
        this.history = history;
        this.finishing = finishing;
    }

    @Override
    public void run() {
        HistoryStore.save(history, finishing);
    }
}
