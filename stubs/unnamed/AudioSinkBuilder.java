// Stand-in for media3-exoplayer DefaultAudioSink.Builder: output provider, capabilities and the audio processor chain.
package unnamed;

import android.content.Context;

public final class AudioSinkBuilder {
    public OutputProviderAdapter outputProvider;
    /** Null: taken from the device (pass-through allowed). */
    public AudioCapabilitiesProfile capabilities;
    public ServiceHub processorChain;

    /**
     * The context is dropped; media3's builder keeps it to read the device's audio capabilities.
     */
    public AudioSinkBuilder(Context context) {
    }

    public AudioSinkImpl build() {
        return new AudioSinkImpl(this);
    }
}
