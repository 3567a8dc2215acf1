/*
 * Cleans up a playback speed: 1.234 becomes 1.23, and 7 becomes 5.
 */
package unnamed;

/** Playback speeds. */
public final class SpeedUtil {

    /** Rounded to hundredths and kept within 0.25 to 5. */
    public static float normalize(float speed) {
        return Math.max(0.25f, Math.min(5f, Math.round(speed * 100) / 100f));
    }
}
