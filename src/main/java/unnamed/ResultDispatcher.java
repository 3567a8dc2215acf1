/*
 * Holds the success and failure consumers of one asynchronous call, untyped, so any result or
 * exception can be passed on.
 */
package unnamed;

import java.util.function.Consumer;

/** Hands an asynchronous call's result or failure to its callbacks (TaskRunnable2 kinds 0-2, posted on the caller's thread). */
public final class ResultDispatcher {
    public final Consumer onResult;
    public final Consumer onError;

    public ResultDispatcher(Consumer onResult, Consumer onError) {
        this.onResult = onResult;
        this.onError = onError;
    }
}
