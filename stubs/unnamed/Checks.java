// Stand-in for the media engine's Assertions: only the members this project calls.
package unnamed;

public final class Checks {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void fail(String message) {
        Errors.fail(message);
    }

    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}
