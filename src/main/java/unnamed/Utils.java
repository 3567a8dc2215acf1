/*
 * Static helpers for building strings and number arrays.
 */
package unnamed;

/** Small shared helpers. */
public class Utils {

    /** Appends the parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        // The builder keeps the appended text afterwards.
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    /** The values 1..n (an enum's ordinals plus one). */
    public static int[] createArray(int n) {
        int[] values = new int[n];
        // createArray(3) gives {1, 2, 3}; 0 gives an empty array.
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }
}
