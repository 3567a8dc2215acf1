// Stand-in for two library pieces by kind: 24 the DRM manager's load-error policy (held only), and Glide's BitmapBytesTranscoder.
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class DelegateHandler implements DrawableTransformer {

    public DelegateHandler(int kind) {
    }

    /** A bitmap as PNG bytes; the bitmap goes back to its pool. */
    @Override
    public ResourceHolder transformDrawable(ResourceHolder resource, OptionSet options) {
        // Always PNG here; BitmapBytesTranscoder uses its configured format, JPEG by default.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        if (resource instanceof BitmapHolder) ((BitmapHolder) resource).recycle();
        byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
