/*
 * Provides static helpers that always throw, so callers use them as statements. illegalState
 * builds its message from prefix, then the owner's string form, then message.
 */
package unnamed;

/** The failures that view bindings, fragments and argument checks raise. */
public final class Errors {

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(Object owner, String message, String prefix) {
        throw new IllegalStateException(prefix + owner + message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
