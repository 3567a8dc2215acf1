// Stand-in for media3-exoplayer DefaultAudioSink: holds its output, capabilities and processor chain; speed and pitch go to the chain.
package unnamed;

public final class AudioSinkImpl {
    public final ServiceHub processorChain;
    public PlaybackParams params = PlaybackParams.DEFAULT;

    public AudioSinkImpl(AudioSinkBuilder builder) {
        this.processorChain = builder.processorChain;
    }

    public void setPlaybackParams(PlaybackParams params) {
        this.params = processorChain == null ? params : processorChain.applyPlaybackParameters(params);
    }

    // Added by M-multi (TaskRunnable2 kind 10): follows HDMI plug and routing changes.
    public ReceiverHost capabilitiesReceiver;
}
