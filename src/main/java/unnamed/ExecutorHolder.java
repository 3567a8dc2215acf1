/*
 * Every instance shares one process-wide cached thread pool, created once when the class loads;
 * items starts as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR;
    public ArrayList items;
    public final ExecutorService executor;

    static {
        EXECUTOR = Executors.newCachedThreadPool();
    }

    public ExecutorHolder() {
        this.executor = EXECUTOR;
    }
}
