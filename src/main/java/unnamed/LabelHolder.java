/*
 * Builds a vertical layout with a text label above a Material slider. The slider's range and step
 * come from the constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/** One panel row: a label over a slider. */
public final class LabelHolder {

    public final LinearLayout root;
    public final TextView label;
    public final Slider slider;

    public LabelHolder(Context context, float from, float to, float step) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        label = new TextView(context);
        slider = new Slider(context);
        slider.setValueFrom(from);
        slider.setValueTo(to);
        // The Material slider expects the range to be a whole number of steps, so from, to and
        // step must agree, e.g. 0 to 10 by 0.5.
        slider.setStepSize(step);
        root.addView(label);
        root.addView(slider);
    }
}
