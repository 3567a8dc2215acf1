/*
 * Checked exception that wraps the cause when a channel url cannot be turned into a playable one.
 */
package unnamed;

/** A channel url that a resolver could not turn into a playable one. */
public class RewriteException extends Exception {
    public RewriteException(Throwable cause) {
        super(cause);
    }
}
