/*
 * Contract for an object that hands out loaded data through getData and releases it through
 * cleanup.
 */
package unnamed;

public interface DataFetcher {
    void cleanup();

    Object getData();
}
