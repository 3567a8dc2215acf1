// Stand-in for media3-effect GlShaderProgram.OutputListener: only the members this project calls.
package unnamed;

public interface FrameOutputListener {

    /** A frame is ready at the given time. */
    void onOutputFrameAvailable(TextureFrame frame, long presentationTimeUs);

    /** The current output stream ended. */
    void onCurrentOutputStreamEnded();
}
