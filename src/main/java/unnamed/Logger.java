/*
 * Logging sink with two entry points: a message at a level, and a message with a Throwable.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String message);

    void logThrown(Level level, String message, Throwable throwable);
}
