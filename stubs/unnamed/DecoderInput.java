// Stand-in for the media engine's GlTextureInfo (a texture, its framebuffer and size): only the members this project calls.
package unnamed;

import android.opengl.GLES20;

public final class DecoderInput {
    public final int texId;
    public final int fboId;
    public final int rboId;
    public final int width;
    public final int height;

    public DecoderInput(int texId, int fboId, int rboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.rboId = rboId;
        this.width = width;
        this.height = height;
    }

    public void release() throws GlException {
        if (texId != -1) {
            GLES20.glDeleteTextures(1, new int[] {texId}, 0);
        }
        if (fboId != -1) {
            GLES20.glDeleteFramebuffers(1, new int[] {fboId}, 0);
        }
        if (rboId != -1) {
            GLES20.glDeleteRenderbuffers(1, new int[] {rboId}, 0);
        }
        GlUtil.checkGlError();
    }
}
