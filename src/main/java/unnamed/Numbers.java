/*
 * Rounds a boxed Float to the nearest int, e.g. 2.5f gives 3; a null value throws on unboxing.
 */
package unnamed;

/** Number conversions for settings. */
public final class Numbers {

    /** A slider's float as the int the setting keeps (rounded). */
    public static int convert(Float value) {
        return Math.round(value);
    }
}
