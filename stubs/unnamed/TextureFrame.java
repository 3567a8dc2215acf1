// Stand-in for media3-common GlTextureInfo: a GL texture holding one frame.
package unnamed;

public final class TextureFrame {
    public final int texId;
    public final int fboId;
    public final int width;
    public final int height;

    public TextureFrame(int texId, int fboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.width = width;
        this.height = height;
    }
}
