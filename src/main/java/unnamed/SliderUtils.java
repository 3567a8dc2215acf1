/*
 * Keeps a value acceptable to a Material Slider.
 */
package unnamed;

import com.google.android.material.slider.Slider;

/** Slider value helpers. */
public final class SliderUtils {

    /** The value moved onto the slider's step grid (from valueFrom) and kept inside its range. */
    public static float snapValue(Slider slider, float value) {
        float from = slider.getValueFrom(), step = slider.getStepSize();
        // With from 0 and step 0.5, the value 1.3 gives 2.6 steps, which rounds to 3, so 1.5. A
        // step of 0 leaves the value as it is before clamping.
        float snapped = step > 0 ? from + Math.round((value - from) / step) * step : value;
        return Math.min(slider.getValueTo(), Math.max(from, snapped));
    }
}
