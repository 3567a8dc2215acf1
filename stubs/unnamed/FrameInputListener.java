// Stand-in for media3-effect GlShaderProgram.InputListener: only the members this project calls.
package unnamed;

public interface FrameInputListener {

    /** The program can take one more input frame. */
    void onReadyToAcceptInputFrame();

    /** The program is done with this input frame. */
    void onInputFrameProcessed(TextureFrame frame);

    /** The program was flushed. */
    void onFlush();
}
