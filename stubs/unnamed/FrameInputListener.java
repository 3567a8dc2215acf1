// Stand-in for media3-effect GlShaderProgram.InputListener, under the names this project calls.
package unnamed;

public interface FrameInputListener {

    /** The program can take one more input frame. */
    void onStop();

    /** The program is done with this input frame. */
    void requestSeek(TextureFrame frame);

    /** The program was flushed. */
    void onDestroy();
}
