// Stand-in for a library's argument-failure helper: only the members this project calls.
package unnamed;

public final class Failures {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A null reference where one is required. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
