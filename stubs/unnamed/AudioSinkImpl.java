// Stand-in for media3-exoplayer DefaultAudioSink: holds its processor chain; speed and pitch go to the chain.
package unnamed;

public final class AudioSinkImpl {
    public final ServiceHub processorChain;

    public AudioSinkImpl(AudioSinkBuilder builder) {
        this.processorChain = builder.processorChain;
    }

    public void setPlaybackParams(PlaybackParams params) {
        // Applied at once and unclamped, whereas media3's sink clamps speed and pitch first.
        if (processorChain != null) processorChain.applyPlaybackParameters(params);
    }

    // Follows HDMI plug and routing changes (TaskRunnable2 kind 10).
    public ReceiverHost capabilitiesReceiver;
}
