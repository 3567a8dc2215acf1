/*
 * Renderers factory bound to the application instance that enables fallback and extension mode 1.
 * It builds its audio sink around the single ByteProcessor it was given.
 */
package unnamed;

import android.content.Context;

import com.fongmi.android.tv.App;

public final class ExoPlayerFactory extends RenderersFactoryBase {
    public final ByteProcessor audioProcessor;

    public ExoPlayerFactory(ByteProcessor audioProcessor) {
        super(App.instance);
        this.audioProcessor = audioProcessor;
        this.fallbackEnabled = true;
        this.extensionMode = 1;
    }

    @Override
    public AudioSinkImpl buildAudioSink(Context context) {
        AudioSinkBuilder builder = new AudioSinkBuilder(context);
        OutputHolder holder = new OutputHolder((Context) null);
        // Creates the device tracker only when the holder lacks one.
        if (holder.deviceTracker == null) {
            holder.deviceTracker = new AudioDeviceTracker(holder.context);
        }
        OutputProviderAdapter outputProvider = new OutputProviderAdapter(holder);
        CommonUtils.checkState("Cannot set AudioOutputProvider without a Context", context != null);
        builder.outputProvider = outputProvider;
        // Pass-through reads decode_audio_pass_through, which defaults to audio_pass_through and
        // then to true; when it is off, the sink gets DEFAULT capabilities.
        if (!Prefs.getBoolean("decode_audio_pass_through", Prefs.getBoolean("audio_pass_through", true))) {
            builder.capabilities = AudioCapabilitiesProfile.DEFAULT;
        }
        ByteProcessor[] processors = {this.audioProcessor};
        builder.processorChain = new ServiceHub(processors);
        return builder.build();
    }
}
