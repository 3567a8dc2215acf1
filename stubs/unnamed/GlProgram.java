// Stand-in for the media engine's GlProgram (a linked vertex and fragment shader pair): only the members this project calls.
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Uniforms and the vertex buffer are kept until bindAttributes hands them to GL. */
public final class GlProgram {
    public final int programId;
    private final Map<String, float[]> matrices = new LinkedHashMap<>();
    private final Map<String, int[]> samplers = new LinkedHashMap<>();
    private FloatBuffer vertexBuffer;

    /**
     * Shaders are read from raw resource ids, whereas media3's GlProgram loads them from asset
     * file paths; glUseProgram runs only here, since the stub has no use().
     */
    public GlProgram(Context context, int vertexShaderRes, int fragmentShaderRes) throws IOException, GlException {
        programId = GLES20.glCreateProgram();
        GlUtil.checkGlError();
        attachShader(GLES20.GL_VERTEX_SHADER, read(context, vertexShaderRes));
        attachShader(GLES20.GL_FRAGMENT_SHADER, read(context, fragmentShaderRes));
        GLES20.glLinkProgram(programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new GlException("Unable to link shader program: " + GLES20.glGetProgramInfoLog(programId));
        }
        GLES20.glUseProgram(programId);
    }

    private static String read(Context context, int res) throws IOException {
        try (InputStream in = context.getResources().openRawResource(res)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void attachShader(int type, String source) throws GlException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new GlException(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(programId, shader);
        GLES20.glDeleteShader(shader);
        GlUtil.checkGlError();
    }

    public void setUniformMatrix(String name, float[] matrix) {
        matrices.put(name, matrix.clone());
    }

    /** Vertices of 4 floats each for the attribute aFramePosition. */
    public void setVertexBuffer(float[] coordinates) {
        // The attribute name and component count are fixed here, unlike media3's
        // setBufferAttribute, which takes both as arguments.
        vertexBuffer = ByteBuffer.allocateDirect(coordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(coordinates).flip();
    }

    public void setSamplerTexture(int texId, int unit, String name) {
        samplers.put(name, new int[] {texId, unit});
    }

    public void bindAttributes() throws GlException {
        int position = GLES20.glGetAttribLocation(programId, "aFramePosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        for (Map.Entry<String, float[]> matrix : matrices.entrySet()) {
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(programId, matrix.getKey()), 1, false, matrix.getValue(), 0);
        }
        for (Map.Entry<String, int[]> sampler : samplers.entrySet()) {
            int[] texture = sampler.getValue();
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texture[1]);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, sampler.getKey()), texture[1]);
        }
        GlUtil.checkGlError();
    }
}
