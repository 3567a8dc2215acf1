/*
 * Holds two unrelated static helpers. One saves the decoder choice under the decoder key. The
 * other throws ArithmeticException when rounding happened under a mode that forbids it.
 */
package unnamed;

/** Settings and arithmetic helpers the app utilities share. */
public final class Helpers {

    public static void setDecoder(int decoder) {
        Prefs.putInt(decoder, "decoder");
    }

    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
}
