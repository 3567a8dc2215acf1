/*
 * Concatenates the parts with no separator: join("a", "b") gives "ab".
 */
package unnamed;

public final class Strings {

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
