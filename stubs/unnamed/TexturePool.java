// Stand-in for the media engine's TexturePool (a fixed number of output textures reused frame to frame): only the members this project calls.
package unnamed;

import java.util.ArrayDeque;

public final class TexturePool {
    public final int capacity;
    public final boolean highPrecision;
    public final ArrayDeque<DecoderInput> freeTextures = new ArrayDeque<>();
    /** Textures handed out and not yet freed, oldest first. */
    public final ArrayDeque<DecoderInput> pendingInputs = new ArrayDeque<>();

    public TexturePool(boolean highPrecision, int capacity) {
        this.highPrecision = highPrecision;
        this.capacity = capacity;
    }

    /** (Re)creates the textures when none exist yet or the size changed. */
    public void ensureConfigured(int width, int height) throws GlException {
        DecoderInput any = freeTextures.isEmpty() ? pendingInputs.peek() : freeTextures.peek();
        if (any != null && any.width == width && any.height == height) {
            return;
        }
        release();
        for (int i = 0; i < capacity; i++) {
            int texId = GlUtil.createTexture(width, height, highPrecision);
            freeTextures.add(new DecoderInput(texId, GlUtil.createFbo(texId), -1, width, height));
        }
    }

    /** Takes a free texture; throws NoSuchElementException when all are in use. */
    public DecoderInput useTexture() {
        // When nothing is free, media3's pool throws IllegalStateException here, not the
        // NoSuchElementException that remove gives.
        DecoderInput texture = freeTextures.remove();
        pendingInputs.add(texture);
        return texture;
    }

    public void freeTexture(DecoderInput texture) {
        // A texture that is not in use is ignored here, while media3's pool fails a state check
        // instead.
        if (pendingInputs.remove(texture)) {
            freeTextures.add(texture);
        }
    }

    public void freeAllTextures() {
        freeTextures.addAll(pendingInputs);
        pendingInputs.clear();
    }

    public void release() throws GlException {
        for (DecoderInput texture : freeTextures) {
            texture.release();
        }
        for (DecoderInput texture : pendingInputs) {
            texture.release();
        }
        freeTextures.clear();
        pendingInputs.clear();
    }
}
