/*
 * Builds the effects panel in code as one vertical layout and ties every control to stored
 * preferences. Audio sliders write through their settings, and the chip groups write the mode,
 * option and preset choices. Picture sliders show the chosen preset's values and update the custom
 * one. After a preference changes, applyChanges pushes the audio and video effects and shows any
 * error in the status line. The panel hides itself five seconds after show(), unless
 * setAutoHide(false) cancels that.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Consumer;

/** The player's effects panel: audio sliders, channel-mode, option and preset chips, picture sliders and a hold-for-original button. */
public final class ToggleSink implements ControlOwner {

    /**
     * The chip with id i + 1 in the options group stands for key i, so this order must match the
     * options string array.
     */
    private static final String[] OPTION_KEYS = {"audio_eq", "audio_loudness", "video_effect", "video_advanced"};

    public final LinearLayout root;
    public final PlayerCore controller;
    public final PlaybackEffects effects;
    public final ChipGroup modes;
    public final ChipGroup options;
    public final ChipGroup presets;
    public final PresetSliders binding;
    public final TextView status;
    /**
     * Kept as one shared runnable, so setAutoHide can remove the pending hide before posting a new
     * one.
     */
    public final Runnable hideTask;

    public ToggleSink(Context context, PlayerCore controller, PlaybackEffects effects) {
        this.controller = controller;
        this.effects = effects;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        hideTask = () -> root.setVisibility(View.GONE);
        status = new TextView(context);
        root.addView(status);
        // "%+.0f" keeps the sign, so -25 shows as -25 and 25 as +25.
        addAudio(context, R.string.effect_balance, new SliderSetting(3, -100, 100, 1), "%+.0f");
        addAudio(context, R.string.effect_stability, new SliderSetting(4, 0, 100, 1), "%.0f%%");
        // A step of 50 makes the formatter divide by 100, so a value of 600 shows as +6.0 dB.
        addAudio(context, R.string.effect_boost, new SliderSetting(6, 0, 1200, 50), "+%.1f dB");
        addAudio(context, R.string.effect_dialogue, new SliderSetting(8, 0, 100, 1), "%.0f%%");
        addAudio(context, R.string.effect_preamp, new SliderSetting(10, 0, 1200, 50), "-%.1f dB");
        addAudio(context, R.string.effect_center, new SliderSetting(11, 0, 1200, 50), "+%.1f dB");
        modes = addChips(context, R.array.effect_channel_modes, true, 0);
        // Chip ids are the stored index plus one, matching the ids set in addChips.
        modes.check(ChannelModes.fromPreference(Prefs.getInt(0, "audio_channel_mode")) + 1);
        options = addChips(context, R.array.effect_options, false, 1);
        // Checks the chips whose keys are stored as true; no listener is attached yet, so nothing
        // is written back.
        for (int i = 0; i < OPTION_KEYS.length; i++) if (Prefs.getBoolean(OPTION_KEYS[i], false)) options.check(i + 1);
        presets = addChips(context, R.array.video_presets, true, 2);
        String[] names = context.getResources().getStringArray(R.array.effect_picture);
        // One range (from, to, step) per picture row; there must be at least as many ranges as
        // effect_picture names, or the loop fails.
        float[][] ranges = {{-0.5F, 0.5F, 0.01F}, {0.5F, 2, 0.05F}, {0, 2, 0.05F}, {0, 1, 0.05F}, {-180, 180, 1}, {0.5F, 2, 0.05F}, {-2, 2, 0.1F}, {-100, 100, 1}};
        LabelHolder[] rows = new LabelHolder[names.length];
        for (int i = 0; i < rows.length; i++) {
            // Copied so that each lambda captures its own row index.
            int index = i;
            rows[i] = new LabelHolder(context, ranges[i][0], ranges[i][1], ranges[i][2]);
            // When the custom preset is already selected, this is what stores the moved value.
            Consumer<Object> consumer = value -> {
                // with(index, value) gives a preset with one value replaced, and that preset is
                // then stored.
                if (Prefs.hasCustomPreset()) Prefs.setCustomPreset(Prefs.getCustomPreset().with(index, (Float) value));
            };
            rows[i].slider.addOnChangeListener(new SliderChangeListener(this, consumer, rows[i], names[i]));
            root.addView(rows[i].root);
        }
        binding = new PresetSliders(rows);
        Button original = new Button(context);
        original.setText(R.string.effect_original);
        // A touch listener sees both press and release, which holding the button needs.
        original.setOnTouchListener(new TouchListener(this, 5));
        root.addView(original);
        // Listeners come last, so the initial checks above trigger no preference writes and no
        // applyChanges.
        modes.setOnCheckedStateChangeListener(new ChipSelectionListener(this, 0));
        options.setOnCheckedStateChangeListener(new ChipSelectionListener(this, 1));
        presets.setOnCheckedStateChangeListener(new ChipSelectionListener(this, 2));
        // The listener is attached by now, but the checked id minus one equals the stored preset,
        // so onChipsChanged returns without applying.
        refreshPresets();
        refreshValues();
    }

    private void addAudio(Context context, int name, SliderSetting setting, String format) {
        LabelHolder row = new LabelHolder(context, setting.from, setting.to, setting.step);
        String title = context.getString(name);
        // A step of 50 or more means the value is held in hundredths: 1200 shows as 12.0.
        LabelFormatter formatter = value -> title + ": " + String.format(Locale.getDefault(), format, setting.step >= 50 ? value / 100.0F : value);
        // The setting's value first passes SliderUtils.snapValue; the label is then built from
        // what the slider actually holds.
        row.slider.setValue(SliderUtils.snapValue(row.slider, setting.current()));
        row.label.setText(formatter.format(row.slider.getValue()));
        row.slider.addOnChangeListener(new SliderChangeListener(this, row, formatter, setting));
        root.addView(row.root);
    }

    private ChipGroup addChips(Context context, int names, boolean single, int group) {
        ChipGroup chips = new ChipGroup(context);
        chips.setSingleSelection(single);
        String[] labels = context.getResources().getStringArray(names);
        for (int i = 0; i < labels.length; i++) {
            Chip chip = new Chip(context);
            // Ids start at 1; the rest of the class converts with id - 1 and index + 1.
            chip.setId(i + 1);
            chip.setText(labels[i]);
            chips.addView(chip);
        }
        root.addView(chips);
        return chips;
    }

    public static String formatLabel(String key, float value) {
        return String.format(Locale.getDefault(), "%s: %.2f", key, value);
    }

    public static int getVideoPreset() {
        // Clamps the stored value to 0..13: 20 gives 13 and -1 gives 0. refreshValues reads 13 as
        // the custom preset.
        return (int) Math.min(13L, Math.max(Prefs.getInt(1, "video_preset"), 0L));
    }

    public boolean isAdvancedMode() {
        return Prefs.getBoolean("video_advanced", false);
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
        setAutoHide(true);
    }

    @Override
    public void setAutoHide(boolean autoHide) {
        root.removeCallbacks(hideTask);
        // Removing first keeps at most one hide pending; passing true restarts the five-second
        // wait.
        if (autoHide) root.postDelayed(hideTask, 5000);
    }

    /** Holding the "original" button shows the picture without adjustment. */
    public void setPressed(boolean pressed) {
        effects.setShowOriginal(pressed);
    }

    @Override
    public void applyChanges() {
        // Audio is applied only when a player is attached; video is always applied.
        if (effects.hasPlayer()) effects.applyAudioEffects();
        effects.applyVideoEffects();
        // The status text is empty on success, and otherwise shows the message for the effects'
        // error id.
        status.setText(effects.isApplied() ? "" : root.getContext().getString(effects.getErrorMessageId()));
    }

    public void onChipsChanged(ChipGroup group, ArrayList ids) {
        if (group == options) {
            // Writes every key, so an unchecked chip stores false.
            for (int i = 0; i < OPTION_KEYS.length; i++) Prefs.putBoolean(ids.contains(i + 1), OPTION_KEYS[i]);
            refreshValues();
        } else if (ids.isEmpty()) {
            return;
        } else if (group == modes) {
            Prefs.putInt((Integer) ids.get(0) - 1, "audio_channel_mode");
        } else if ((Integer) ids.get(0) - 1 != getVideoPreset()) {
            Prefs.setVideoPreset((Integer) ids.get(0) - 1);
            // The sliders show the new preset's values before applyChanges runs.
            refreshValues();
        } else {
            return;
        }
        applyChanges();
    }

    public void refreshPresets() {
        presets.check(getVideoPreset() + 1);
    }

    /** Shows the selected preset's values on the picture sliders; sharpness only in advanced mode. */
    public void refreshValues() {
        int preset = getVideoPreset();
        // Preset 13 reads the saved custom values; every other preset comes from PresetConfig.
        float[] values = (preset == 13 ? Prefs.getCustomPreset() : PresetConfig.forPreset(preset)).values();
        String[] names = root.getResources().getStringArray(R.array.effect_picture);
        // There must not be more values than the rows built in the constructor.
        for (int i = 0; i < values.length; i++) {
            LabelHolder row = binding.rows[i];
            row.slider.setValue(values[i]);
            row.label.setText(formatLabel(names[i], values[i]));
        }
        binding.sharpness.root.setVisibility(isAdvancedMode() ? View.VISIBLE : View.GONE);
    }
}
