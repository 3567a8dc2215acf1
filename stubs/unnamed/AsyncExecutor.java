// Stand-in for Guava's ListeningExecutorService: only the members this project calls.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class AsyncExecutor {
    public final ExecutorService service;

    public AsyncExecutor(ExecutorService service) {
        this.service = service;
    }

    public AsyncResult submit(Callable callable) {
        AsyncResult result = new AsyncResult(callable);
        service.execute(result);
        return result;
    }
}
