/*
 * Keeps the reduction in envelope between calls, so each result depends on the calls before it.
 * factor starts at 0, and while it is 0 the envelope never falls.
 */
package unnamed;

/** A smoothed gain follower: the reduction rises at once to what the peak needs and falls back by factor per frame. */
public final class Smoother {

    public static final float CEILING = 0.98F;

    public final int kind;
    public float factor;
    public float envelope;

    public Smoother(int kind) {
        this.kind = kind;
    }

    public float limitGain(float peak, float gain) {
        float level = peak * gain;
        // Peak 1.2 at gain 1 gives level 1.2 and a reduction of 1 - 0.98/1.2 ≈ 0.183, so the
        // returned gain is about 0.817.
        float reduction = level > CEILING ? 1.0F - CEILING / level : 0.0F;
        envelope = reduction > envelope ? reduction : envelope + (reduction - envelope) * factor;
        return gain * (1.0F - envelope);
    }

    public static float clip(float value) {
        return Math.max(-1.0F, Math.min(1.0F, value));
    }
}
