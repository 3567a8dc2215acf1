/*
 * Dialog fragment with a single slider whose range, step and starting value are chosen by an
 * integer type passed in the fragment arguments. show builds the arguments and displays the
 * dialog. onCreateDialog inflates the layout and stores the slider in binding. setClickListeners
 * and initView then read binding.child, so they depend on onCreateDialog having found the slider.
 * Slider changes and key presses are handled by listener objects built with this fragment, and the
 * slider labels come from a formatter built the same way.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;
import com.yanhuiming.mytv.R;

public class SpeedDialogFragment extends BaseDialog {

    public BindingHolder binding;
    /**
     * Type 0, 1 and 2 select the configurations in initView; any other value gets range 20 to 120
     * with step 1 and the timeout as its value.
     */
    public int speedType;

    public static void show(BaseActivity activity, int type) {
        SpeedDialogFragment fragment = new SpeedDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        // The type travels in the arguments bundle so that initView can read it back after the
        // fragment is created.
        fragment.show(activity.getManager());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A transparent window background leaves only the inflated layout visible.
        this.dialog.getWindow()
            .setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final DialogBuilder onCreateDialog() {
        DialogBuilder builder = createBuilder();
        View view = getInflater().inflate(R.layout.dialog_speed, null, false);
        Slider slider = (Slider) ViewUtils.findChildViewById(R.id.slider, view);
        if (slider != null) {
            FrameLayout layout = (FrameLayout) view;
            this.binding = new BindingHolder(layout, slider, 19);
            return builder.setView(layout);
        } else {
            // If the slider is absent from the layout, the error names the missing resource ID and
            // no builder is returned.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slider)));
            return null;
        }
    }

    /**
     * Relies on binding having been set by onCreateDialog; the listeners receive this fragment so
     * they can act on its speedType.
     */
    @Override
    public final void setClickListeners() {
        ((Slider) this.binding.child).addOnChangeListener(new SliderListeners(this, 2));
        ((Slider) this.binding.child).setOnKeyListener(new KeyListeners(this, 2));
    }

    @Override
    public final void initView() {
        BaseBundle args = this.arguments;
        if (args != null) {
            this.speedType = args.getInt("type");
            // Range, step and current value depend on the type passed in the arguments
            Slider slider = (Slider) this.binding.child;
            slider.setValueTo(
                this.speedType == 0 ? 10 : (this.speedType == 1 ? 4096 : 120));
            slider.setValueFrom(
                this.speedType == 0 ? 1 : (this.speedType == 1 ? 128 : 20));
            // Type 0 steps by 1 over 1 to 10, type 1 by 128 over 128 to 4096, and type 2 by 10
            // over 20 to 120.
            slider.setStepSize(
                this.speedType == 1 ? 128 : (this.speedType == 2 ? 10 : 1));
            // For type 0 the stored preload_threads value is clamped to 1 to 10, so 0 becomes 1
            // and 16 becomes 10, and the value is then snapped onto the slider's steps.
            slider.setValue(SliderUtils.snapValue(slider,
                this.speedType == 0 ? (int) Math.min(10L, Math.max(Prefs.getLong(1, "preload_threads"), 1L))
                    : (this.speedType == 1 ? Prefs.getBufferSize() : Prefs.getTimeout())));
            slider.setLabelFormatter(
                new LabelFormatters(this, 18));
            return;
        } else {
            // initView requires arguments; without them the fragment reports an illegal state
            // instead of configuring the slider.
            Errors.illegalState(this, " does not have any arguments.", "Fragment ");
        }
    }

}
