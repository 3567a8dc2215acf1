/*
 * Renders an input texture through a GL shader program as a four-vertex triangle strip, with all
 * three transformation matrices first set to identity. It also keeps up to two queued frames in a
 * fixed two-slot array, with pendingFrames as the fill count. queueInputBuffer adds a frame,
 * releaseOldestFrame drops slot 0 once time reaches slot 1, and releaseAllFrames or flush empty
 * the slots. release frees the base pool and then the GL program.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;

import com.yanhuiming.mytv.R;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Objects;

public final class GlTransformRenderer extends BaseRenderer {
    /**
     * Slots 0 and 1 hold frames in queue order. Only indices below pendingFrames are valid.
     */
    public final FrameRecord[] frames = new FrameRecord[2];
    public int pendingFrames;
    public final GlProgram program;

    public GlTransformRenderer(Context context, boolean useHighPrecisionColorComponents) throws RenderException {
        super(2, useHighPrecisionColorComponents);
        try {
            // The shader pair is loaded from raw resources. I/O and GL failures both surface as a
            // RenderException.
            this.program = new GlProgram(context, R.raw.vertex_shader_transformation_es2, R.raw.fragment_shader_transformation_es2);
        } catch (IOException | GlException e) {
            throw RenderException.create(e, -9223372036854775807L);
        }
        // One identity matrix serves all three uniforms, so texture coordinates, positions and the
        // RGB transform all start unchanged.
        float[] identityMatrix = new float[16];
        Matrix.setIdentityM(identityMatrix, 0);
        this.program.setUniformMatrix("uTexTransformationMatrix", identityMatrix);
        this.program.setUniformMatrix("uTransformationMatrix", identityMatrix);
        this.program.setUniformMatrix("uRgbMatrix", identityMatrix);
        this.program.setVertexBuffer(GlUtil.createVertexBuffer());
    }

    /**
     * Calls through this override do nothing. This class returns frames by calling the base method
     * directly in releaseOldestFrame and releaseAllFrames.
     */
    public final void releaseOutputFrame(DecoderInput decoderInput) {
    }

    /**
     * The output has the same width and height as the input.
     */
    public final ImageOutput createOutput(int inputWidth, int inputHeight) {
        return new ImageOutput(inputWidth, inputHeight);
    }

    public final void queueInputBuffer(BufferSink bufferSink, DecoderInput decoderInput, long presentationTimeUs) {
        // A third frame cannot be queued while two are held, so one must be released first or
        // checkState throws.
        Preconditions.checkState(this.pendingFrames < 2);
        super.queueInputBuffer(bufferSink, decoderInput, presentationTimeUs);
        int index = this.pendingFrames++;
        ArrayDeque pendingInputs = this.pool.pendingInputs;
        // Reads the newest entry of the pool's pending-input deque after the base call has run.
        // requireNonNull throws if that deque is empty.
        DecoderInput decoderInput2 = Objects.requireNonNull(pendingInputs.isEmpty() ? null : (DecoderInput) pendingInputs.getLast());
        this.frames[index] = new FrameRecord(decoderInput2, presentationTimeUs);
    }

    public final void render(int inputTexId, long presentationTimeUs) throws RenderException {
        GlProgram glProgram = this.program;
        try {
            GLES20.glUseProgram(glProgram.programId);
            GlUtil.checkGlError();
            glProgram.setSamplerTexture(inputTexId, 0, "uTexSampler");
            glProgram.bindAttributes();
            // Draws four vertices as a triangle strip, which forms one quad. Texture unit 0 is
            // bound to uTexSampler first.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        } catch (GlException e) {
            throw RenderException.create(e, -9223372036854775807L);
        }
    }

    /**
     * Only the count is reset here. The recorded frames are not passed to releaseOutputFrame by
     * this method.
     */
    public final void flush() {
        this.pendingFrames = 0;
        super.flush();
    }

    public final void release() throws RenderException {
        try {
            this.pool.release();
        } catch (GlException e) {
            throw new RenderException(e);
        }
        try {
            GlProgram glProgram = this.program;
            // On API 28 the program is not deleted, and getClass only forces a null check. On
            // every other level the program is deleted and the GL error is checked.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                glProgram.getClass();
            } else {
                GLES20.glDeleteProgram(glProgram.programId);
                GlUtil.checkGlError();
            }
        } catch (GlException e) {
            throw new RenderException(e);
        }
    }

    /**
     * With both slots full, once timeUs reaches the second frame the first is handed back and the
     * second moves to slot 0. E.g. frames at 100 and 200 with timeUs = 200 leave one frame, at 200.
     */
    public final void releaseOldestFrame(long timeUs) {
        int frameCount = this.pendingFrames;
        // With fewer than two frames held, nothing is released.
        if (frameCount >= 2) {
            FrameRecord[] frameRecordArr = this.frames;
            FrameRecord frameRecord = frameRecordArr[1];
            if (timeUs >= frameRecord.timeUs) {
                FrameRecord frameRecord2 = frameRecordArr[0];
                frameRecordArr[0] = frameRecord;
                this.pendingFrames = frameCount - 1;
                super.releaseOutputFrame(frameRecord2.input);
            }
        }
    }

    /**
     * Returns the held frames in slot order and then empties the slots.
     */
    public final void releaseAllFrames() {
        for (int i = 0; i < this.pendingFrames; i++) {
            super.releaseOutputFrame(this.frames[i].input);
        }
        this.pendingFrames = 0;
    }
}
