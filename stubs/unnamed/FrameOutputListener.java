// Stand-in for media3-effect GlShaderProgram.OutputListener, under the names this project calls.
package unnamed;

public interface FrameOutputListener {

    /** A frame is ready at the given time. */
    void onUpdate(TextureFrame frame, long presentationTimeUs);

    /** The current output stream ended. */
    void onStop2();
}
