// Stand-in for media3-effect GlShaderProgram: only the members this project calls.
package unnamed;

public interface ShaderProgram {

    void queueInputFrame(GlObjectsProvider provider, TextureFrame frame, long presentationTimeUs);

    void releaseOutputFrame(TextureFrame frame);

    void signalEndOfCurrentInputStream();

    void flush();
}
