// Stand-in for Guava's ListenableFuture as returned by a bitmap loader: only the members this project calls.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class AsyncResult extends FutureTask<Object> {
    public AsyncResult(Callable<Object> callable) {
        super(callable);
    }
}
