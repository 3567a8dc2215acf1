// Stand-in for the media engine's BaseGlShaderProgram (draws each input frame into a pooled output texture): only the members this project calls.
package unnamed;

public abstract class BaseRenderer {
    public final TexturePool pool;
    /** Where drawn frames go; the sink of the last queued frame. */
    public BufferSink sink;

    public BaseRenderer(int capacity, boolean useHighPrecisionColorComponents) {
        this.pool = new TexturePool(useHighPrecisionColorComponents, capacity);
    }

    /** The output size for an input of this size. */
    public abstract ImageOutput createOutput(int inputWidth, int inputHeight);

    /** Draws the input texture into the focused framebuffer. */
    public abstract void render(int inputTexId, long presentationTimeUs) throws RenderException;

    public void queueInputBuffer(BufferSink sink, DecoderInput input, long presentationTimeUs) {
        this.sink = sink;
        try {
            ImageOutput size = createOutput(input.width, input.height);
            pool.ensureConfigured(size.width, size.height);
            DecoderInput output = pool.useTexture();
            GlUtil.focusFramebuffer(output.fboId, output.width, output.height);
            render(input.texId, presentationTimeUs);
            sink.onOutputFrame(output, presentationTimeUs);
        } catch (GlException | RenderException e) {
            // Errors are thrown here, whereas media3's shader program hands them to its error
            // listener, and it also tells its input listener the frame was processed.
            throw new IllegalStateException(e);
        }
    }

    /** Takes back an output frame the sink is done with. */
    public void releaseOutputFrame(DecoderInput output) {
        pool.freeTexture(output);
    }

    public void flush() {
        pool.freeAllTextures();
    }

    /** Input has ended: tells the sink. */
    public void finish() {
        if (sink != null) {
            sink.onStreamEnded();
        }
    }

    public void release() throws RenderException {
        try {
            pool.release();
        } catch (GlException e) {
            throw new RenderException(e);
        }
    }
}
