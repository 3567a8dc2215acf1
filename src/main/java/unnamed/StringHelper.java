/*
 * Small static helpers: matches tests a value according to kind, and builderOf starts a
 * StringBuilder with three pieces.
 */
package unnamed;

/** Text tests and builders for the online video links. */
public final class StringHelper {

    /** Kind 4: the extractor's stream type is a live one (LIVE_STREAM or AUDIO_LIVE_STREAM). */
    public static boolean matches(int kind, Object value) {
        switch (kind) {
            case 4:
                // String.valueOf turns a null value into "null", which fails the test. Any other
                // kind is always false.
                return String.valueOf(value).endsWith("LIVE_STREAM");
            default:
                return false;
        }
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
