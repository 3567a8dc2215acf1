/*
 * Saves a slider's value as soon as it changes, picking the pref by the dialog's speedType. It
 * then asks the settings screen, if that is the host, to redraw its values. Only kind 2 acts;
 * other kinds ignore changes.
 */
package unnamed;

import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import com.google.android.material.slider.Slider;

/** Kind 2: the settings slider dialog stores the value of its type (0 preload threads, 1 buffer, 2 timeout). */
public final class SliderListeners implements SliderListener {

    public final SpeedDialogFragment dialog;
    public final int kind;

    public SliderListeners(SpeedDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (kind) {
            case 2 -> {
                switch (dialog.speedType) {
                    // The float is truncated to a whole number for every type: 3.7 is stored as 3.
                    case 0 -> Prefs.put((long) value, "preload_threads");
                    case 1 -> Prefs.putInt((int) value, "buffer");
                    default -> Prefs.putInt((int) value, "timeout");
                }
                if (dialog.getHostActivity() instanceof SettingPlayerActivity) ((SettingPlayerActivity) dialog.getHostActivity()).updateViews();
            }
            default -> {
            }
        }
    }
}
