// Stand-in for the bundled libraries' outlined throw helpers grouped under this name; members are added by the groups that call them.
package unnamed;

public class CallbackMessage {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A failed range check (coerceIn with a NaN or inverted bound). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check (Kotlin check / Guava checkState). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check whose message is the parts joined, the last one a character. */
    public static void throwIllegalArgument(String first, String second, String third, String fourth, int last) {
        throw new IllegalArgumentException(first + second + third + fourth + (char) last);
    }
}
