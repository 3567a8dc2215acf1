// Stand-in for the media engine's executor releaser (ExecutorService::shutdown).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ShutdownAction implements Consumer<ExecutorService> {

    public ShutdownAction(int kind) {
    }

    @Override
    public void accept(ExecutorService executor) {
        executor.shutdown();
    }
}
