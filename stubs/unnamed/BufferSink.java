// Stand-in for the media engine's shader-program output listener: only the members this project calls.
package unnamed;

public interface BufferSink {
    /** A drawn frame; the receiver hands it back through BaseRenderer.releaseOutputFrame when done. */
    void onOutputFrame(DecoderInput output, long presentationTimeUs);

    void onStreamEnded();
}
