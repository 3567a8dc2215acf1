/*
 * Calls its callback with its result on whichever thread runs it, which is the main thread when it
 * is posted on a ResultHandler.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;

/** Hands a Result to its callback when run (posted on a ResultHandler). */
public final class ResultDelivery implements Runnable {
    public final ResultCallback callback;
    public final Result result;

    public ResultDelivery(ResultCallback callback, Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
