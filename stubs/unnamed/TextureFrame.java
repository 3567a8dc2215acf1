// Stand-in for media3-common GlTextureInfo: a GL texture holding one frame.
package unnamed;

public final class TextureFrame {
}
