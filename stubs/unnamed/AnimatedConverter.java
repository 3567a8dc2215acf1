// Stand-in for Glide's GifDrawableBytesTranscoder: a GIF drawable as its encoded bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class AnimatedConverter implements DrawableTransformer {

    @Override
    public ResourceHolder transformDrawable(ResourceHolder resource, OptionSet options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        // Advances the drawable's own buffer, while Glide copies from a read-only duplicate and
        // leaves it unmoved.
        buffer.get(bytes);
        return () -> bytes;
    }
}
