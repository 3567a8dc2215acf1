/*
 * Notified once per load: success, or error with the cause.
 */
package unnamed;

/** The end of a config load, on the main thread. */
public interface ConfigLoadCallback {

    void success();

    void error(Throwable e);
}
