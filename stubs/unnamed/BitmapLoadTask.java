// Stand-in for the media engine's bitmap load job (kind 1: read a uri; kind 0: decode bytes): only the members this project calls.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable<Object> {
    public final ContentLoader loader;
    public final Object source;
    public final int kind;

    public BitmapLoadTask(ContentLoader loader, Object source, int kind) {
        this.loader = loader;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() throws IOException {
        byte[] data;
        switch (kind) {
            case 1:
                try (InputStream in = loader.contextHolder.open((Uri) source, loader.timeout)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        out.write(chunk, 0, n);
                    }
                    data = out.toByteArray();
                }
                break;
            default:
                data = (byte[]) source;
                break;
        }
        // Decodes as-is, whereas media3's bitmap loader also rotates by the image's EXIF
        // orientation.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Could not decode image data");
        }
        return bitmap;
    }
}
