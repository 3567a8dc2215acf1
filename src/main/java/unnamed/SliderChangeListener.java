/*
 * Handles slider changes for two kinds of panel, chosen by the constructor. Kind 0 holds a
 * ControlOwner, a label formatter and a SliderSetting; kind 1 holds a ToggleSink, a value consumer
 * and a label key. Both kinds ignore changes not made by the user. Otherwise they stop auto-hide,
 * snap the value, update the label and finish with applyChanges. Kind 0 saves a clamped audio
 * preference picked by the setting's kind, while kind 1 passes the value on and may rebuild a
 * custom video preset from all slider values.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import java.util.function.Consumer;

public final class SliderChangeListener implements SliderListener
{
    public final int kind;
    /**
     * owner, callback and setting are typed as Object because each kind stores different types;
     * onValueChange casts them back according to kind.
     */
    public final Object owner;
    public final Object callback;
    public final LabelHolder labelHolder;
    public final Object setting;

    public SliderChangeListener( ControlOwner controlOwner, LabelHolder labelHolder, LabelFormatter labelFormatter, SliderSetting sliderSetting )
    {
        kind = 0;
        owner = controlOwner;
        this.labelHolder = labelHolder;
        this.callback = labelFormatter;
        this.setting = sliderSetting;
    }

    public SliderChangeListener( ToggleSink toggleSink, Consumer consumer, LabelHolder labelHolder, String labelKey )
    {
        kind = 1;
        owner = toggleSink;
        callback = consumer;
        this.labelHolder = labelHolder;
        this.setting = labelKey;
    }

    @Override
    public final void onValueChange( Slider slider, float value, boolean isFromUser )
    {
        int type = kind;
        Object settingValue = setting;
        LabelHolder labels = labelHolder;
        Object callbackValue = callback;
        Object ownerValue = owner;
        switch ( type )
        {
            case 0:
            {
                // Only user changes are saved; values set by code leave the preferences alone.
                if ( !isFromUser )
                {
                    break;
                }
                ControlOwner controlOwner = (ControlOwner) ownerValue;
                LabelFormatter labelFormatter = (LabelFormatter) callbackValue;
                SliderSetting sliderSetting = (SliderSetting) settingValue;
                controlOwner.setAutoHide( false );
                // The snapped value is the one that is labelled and stored.
                float finalValue = SliderUtils.snapValue( slider, value );
                String formattedLabel = labelFormatter.format( finalValue );
                labels.label.setText( formattedLabel );
                // Rounded to the nearest int before clamping; 12.5 becomes 13.
                int intValue = Math.round( finalValue );
                // Each setting kind clamps to its own range before saving: balance -100 to 100,
                // stability and dialogue 0 to 100, boost 0 to 1200, preamp -1200 to 0, and any
                // other kind, center gain, 0 to 1200.
                switch ( sliderSetting.kind )
                {
                    case 3:
                    {
                        Prefs.putInt( (int) Math.min( 100L, Math.max( intValue, -100L ) ), "audio_balance" );
                        break;
                    }
                    case 4:
                    {
                        Prefs.putInt( (int) Math.min( 100L, Math.max( intValue, 0L ) ), "audio_stability" );
                        break;
                    }
                    case 6:
                    {
                        Prefs.putInt( (int) Math.min( 1200L, Math.max( intValue, 0L ) ), "audio_boost" );
                        break;
                    }
                    case 8:
                    {
                        Prefs.putInt( (int) Math.min( 100L, Math.max( intValue, 0L ) ), "audio_dialogue" );
                        break;
                    }
                    case 10:
                    {
                        // The preamp is stored as a non-positive value
                        Prefs.putInt( (int) Math.min( 0L, Math.max( -intValue, -1200L ) ), "audio_preamp" );
                        break;
                    }
                    default:
                    {
                        Prefs.putInt( (int) Math.min( 1200L, Math.max( intValue, 0L ) ), "audio_center_gain" );
                        break;
                    }
                }
                controlOwner.applyChanges();
                break;
            }
            default:
            {
                if ( !isFromUser )
                {
                    break;
                }
                ToggleSink toggleSink = (ToggleSink) ownerValue;
                Consumer consumer = (Consumer) callbackValue;
                String labelKey = (String) settingValue;
                toggleSink.setAutoHide( false );
                float sliderValue = SliderUtils.snapValue( slider, value );
                consumer.accept( Float.valueOf( sliderValue ) );
                String label = ToggleSink.formatLabel( labelKey, sliderValue );
                labels.label.setText( label );
                // The block runs when no custom preset exists or when the stored preset id,
                // clamped to 0 to 13, is not 13. It saves the current sliders as the custom preset
                // and selects id 13.
                if ( !( ( Prefs.hasCustomPreset() ) && ( (int) Math.min( 13L, Math.max( (long) Prefs.getInt( 1, "video_preset" ), 0L ) ) == 13 ) ) )
                {
                    PresetConfig preset = null;
                    int presetId = (int) Math.min( 13L, Math.max( (long) Prefs.getInt( 1, "video_preset" ), 0L ) );
                    // Id 13 is the custom preset and any other id loads a built-in one; the preset
                    // is read only for its sharpness below.
                    if ( presetId == 13 )
                    {
                        preset = Prefs.getCustomPreset();
                    }
                    else
                    {
                        preset = PresetConfig.forPreset( presetId );
                    }
                    PresetSliders sliders = (PresetSliders) toggleSink.binding;
                    float hueValue = sliders.hue.slider.getValue();
                    float temperatureValue = sliders.temperature.slider.getValue();
                    float sharpnessValue;
                    // Sharpness comes from its slider in advanced mode; otherwise the selected
                    // preset's value is kept.
                    if ( toggleSink.isAdvancedMode() )
                    {
                        toggleSink.controller.trackSelector.getSelection();
                        sharpnessValue = sliders.sharpness.slider.getValue();
                    }
                    else
                    {
                        sharpnessValue = preset.sharpness;
                    }
                    PresetConfig config = PresetConfig.of( sliders.brightness.slider.getValue(), sliders.contrast.slider.getValue(), sliders.saturation.slider.getValue(), sharpnessValue, hueValue, sliders.gamma.slider.getValue(), sliders.exposure.slider.getValue(), temperatureValue );
                    // The custom preset is stored first, then id 13 is selected, and the preset
                    // list and slider values are refreshed to show it.
                    Prefs.setCustomPreset( config );
                    Prefs.setVideoPreset( 13 );
                    toggleSink.refreshPresets();
                    toggleSink.refreshValues();
                }
                toggleSink.applyChanges();
                break;
            }
        }
    }
}
