/*
 * Stateless static helpers: a linear blend, small string builders that join parts, and a clamp.
 */
package unnamed;

/** Small arithmetic and string helpers shared by several files. */
public class MathUtil {

    /** (a - b) * c + d: with b == d, a one-pole step from d towards a by the fraction c. */
    public static float interpolate(float a, float b, float c, float d) {
        // Example: a = 10, b = d = 0, c = 0.25 gives 2.5, a quarter of the way from 0 to 10.
        return (a - b) * c + d;
    }

    /** The text followed by the separator: ("rule", "_") gives "rule_". */
    public static String withSeparator(String text, String separator) {
        return text + separator;
    }

    /** Appends the number and the suffix and returns the text: ("PT", 212, "S") gives "PT212S". */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The parts' texts joined: ("Fragment ", f, " has no view") gives "Fragment f has no view". */
    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part appends "null", as StringBuilder.append does.
            builder.append(part);
        }
        return builder.toString();
    }

    /** The value kept within min and max. */
    public static long clamp(long value, long min, long max) {
        // With min 0 and max 100, 150 gives 100 and -5 gives 0; if min is above max, the result is
        // always min.
        return Math.max(min, Math.min(max, value));
    }
}
