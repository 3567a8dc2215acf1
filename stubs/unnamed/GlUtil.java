// Stand-in for the media engine's GlUtil (OpenGL ES 2 helpers): only the members this project calls.
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

public final class GlUtil {

    /** A full-frame triangle strip in normalized device coordinates, 4 components per vertex. */
    public static float[] createVertexBuffer() {
        return new float[] {
                -1, -1, 0, 1,
                1, -1, 0, 1,
                -1, 1, 0, 1,
                1, 1, 0, 1};
    }

    /** Throws with every pending GL error, if there is one. */
    public static void checkGlError() throws GlException {
        StringBuilder errors = new StringBuilder();
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors.length() > 0) {
                errors.append('\n');
            }
            errors.append("glError: ").append(GLU.gluErrorString(error));
        }
        if (errors.length() > 0) {
            throw new GlException(errors.toString());
        }
    }

    /** A width x height RGBA texture (half floats when highPrecision), clamped and linearly filtered. */
    public static int createTexture(int width, int height, boolean highPrecision) throws GlException {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The internal format stays GL_RGBA even for high precision; media3 uses GL_RGBA16F in
        // that case.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                highPrecision ? 0x8D61 : GLES20.GL_UNSIGNED_BYTE, null);
        checkGlError();
        return ids[0];
    }

    /** A framebuffer drawing into the texture. */
    public static int createFbo(int texId) throws GlException {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
        checkGlError();
        return ids[0];
    }

    /** Makes the framebuffer the draw target with a viewport covering it, and clears it. */
    public static void focusFramebuffer(int fboId, int width, int height) throws GlException {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        GLES20.glViewport(0, 0, width, height);
        // Clearing here goes beyond media3, whose focusFramebufferUsingCurrentContext only binds
        // and sets the viewport and leaves clearing to clearFocusedBuffers.
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        checkGlError();
    }
}
