/*
 * Holds mutable auto-gain state and derives its one-pole smoothing coefficients from time
 * constants.
 */
package unnamed;

/** Auto-gain state: smoothed mean square, current gain and the one-pole coefficients. */
public final class CompressorState {

    public float meanSquare;
    public float gain;
    public float levelCoefficient;
    public float decreaseCoefficient;
    public float increaseCoefficient;

    /** One-pole smoothing coefficient for a time constant of seconds at sampleRate frames per second. */
    public static float coefficient(float seconds, int sampleRate) {
        // For 0.01 seconds at 48000 this gives 1 - exp(-1/480), about 0.0021.
        return 1.0F - (float) Math.exp(-1.0 / (seconds * sampleRate));
    }
}
