/*
 * Holds eight picture values as an immutable preset, built from the fixed table, from explicit
 * values or from stored text. values gives them in one order that of, with, encode and decode all
 * share. The table columns, the constructor and values must therefore stay in step.
 */
package unnamed;

import java.util.Locale;

/** A picture preset as the picture sliders show it. Presets 0..12 are fixed; 13 is the user's (stored in Prefs). */
public final class PresetConfig {

    // brightness, contrast, saturation, sharpness, hue, gamma, exposure, temperature
    private static final float[][] PRESETS = {
            {0, 1, 1, 0, 0, 1, 0, 0},
            {0, 1.05F, 1.1F, 0.1F, 0, 1, 0, 0},
            {0.02F, 1.15F, 1.35F, 0.2F, 0, 1, 0, 0},
            {-0.02F, 1.1F, 0.9F, 0, 0, 1.1F, 0, 15},
            {0, 1, 1.05F, 0, 0, 1, 0, 40},
            {0, 1, 1.05F, 0, 0, 1, 0, -40},
            {0.08F, 1, 1.05F, 0, 0, 0.9F, 0.3F, 0},
            {0, 0.9F, 0.95F, 0, 0, 1, 0, 10},
            {0.02F, 1.1F, 1.2F, 0.3F, 0, 1, 0, -10},
            {0.03F, 1.2F, 1.25F, 0.25F, 0, 0.95F, 0, 0},
            {-0.05F, 0.95F, 0.9F, 0, 0, 1.15F, -0.3F, 30},
            {0, 1.05F, 0, 0, 0, 1, 0, 0},
            {0, 1.05F, 1, 0.6F, 0, 1, 0, 0},
    };

    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float sharpness;
    public final float hue;
    public final float gamma;
    public final float exposure;
    public final float temperature;

    /**
     * Reads the first eight entries by position; a shorter array throws.
     */
    private PresetConfig(float[] v) {
        brightness = v[0];
        contrast = v[1];
        saturation = v[2];
        sharpness = v[3];
        hue = v[4];
        gamma = v[5];
        exposure = v[6];
        temperature = v[7];
    }

    public static PresetConfig of(float brightness, float contrast, float saturation, float sharpness, float hue, float gamma, float exposure, float temperature) {
        return new PresetConfig(new float[]{brightness, contrast, saturation, sharpness, hue, gamma, exposure, temperature});
    }

    public static PresetConfig forPreset(int preset) {
        // A preset outside 0 to 12 throws; the row's numbers go into final fields, so the table
        // itself is never changed.
        return new PresetConfig(PRESETS[preset]);
    }

    public float[] values() {
        // A fresh array on every call, so a caller may change it freely.
        return new float[]{brightness, contrast, saturation, sharpness, hue, gamma, exposure, temperature};
    }

    /** A copy with value index (in the order of of()) replaced. */
    public PresetConfig with(int index, float value) {
        // Example: with(2, 1.2F) on preset 0 gives saturation 1.2 and keeps the other seven
        // values.
        float[] v = values();
        v[index] = value;
        return new PresetConfig(v);
    }

    public String encode() {
        StringBuilder sb = new StringBuilder();
        // Locale.US with %s keeps the dot as decimal separator; preset 0 encodes as
        // "0.0,1.0,1.0,0.0,0.0,1.0,0.0,0.0".
        for (float v : values()) sb.append(sb.length() == 0 ? "" : ",").append(String.format(Locale.US, "%s", v));
        return sb.toString();
    }

    public static PresetConfig decode(String text) {
        String[] parts = text.split(",");
        float[] v = new float[8];
        // Parts after the eighth are ignored; fewer parts, or a part that is not a number, throws.
        for (int i = 0; i < v.length; i++) v[i] = Float.parseFloat(parts[i]);
        return new PresetConfig(v);
    }
}
