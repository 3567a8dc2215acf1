// Stand-in for com.google.android.material (Slider.OnChangeListener): only the members this project calls.
package unnamed;

import com.google.android.material.slider.Slider;

public interface SliderListener {

    void onValueChange(Slider slider, float value, boolean fromUser);
}
