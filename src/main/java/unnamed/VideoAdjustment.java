/*
 * Immutable set of picture values built from a preset and read by the picture effect.
 */
package unnamed;

/** The video effect's picture adjustment; exposure (a gain of 2^exposure) is folded into contrast and brightness. */
public final class VideoAdjustment {

    /**
     * Values that leave the picture unchanged: contrast, saturation and gamma at 1, the rest at 0.
     */
    public static final VideoAdjustment IDENTITY = new VideoAdjustment(1, 1, 0, 0, 1, 0, 0, 0);

    public final float contrast;
    public final float saturation;
    public final float brightness;
    public final float temperature;
    public final float gamma;
    public final float hue;
    public final float tint;
    public final float sharpness;

    public VideoAdjustment(float contrast, float saturation, float brightness, float temperature, float gamma, float hue, float tint, float sharpness) {
        this.contrast = contrast;
        this.saturation = saturation;
        this.brightness = brightness;
        this.temperature = temperature;
        this.gamma = gamma;
        this.hue = hue;
        this.tint = tint;
        this.sharpness = sharpness;
    }

    public static VideoAdjustment from(PresetConfig p) {
        float gain = (float) Math.pow(2.0, p.exposure);
        // With the effect's offset of 0.5 - 0.5 × contrast + brightness, a pixel x becomes
        // contrast × (gain × x - 0.5) + 0.5 + brightness. So exposure scales the input before
        // contrast pivots around mid-grey; an exposure of 1 doubles it. Tint is always 0 here.
        return new VideoAdjustment(p.contrast * gain, p.saturation, p.brightness + 0.5F * p.contrast * (gain - 1.0F), p.temperature, p.gamma, p.hue, 0, p.sharpness);
    }

    public static VideoAdjustment fromPreset(int preset) {
        return from(PresetConfig.forPreset(preset));
    }
}
