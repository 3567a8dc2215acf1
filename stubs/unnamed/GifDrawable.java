// Stand-in for Glide's GifDrawable: an animated GIF's encoded bytes, drawn as its current frame.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class GifDrawable extends Drawable {
    public ByteBuffer buffer;
    public Bitmap frame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ByteBuffer getBuffer() {
        return buffer.asReadOnlyBuffer();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only a frame assigned from outside is drawn; Glide's GifDrawable decodes and advances
        // frames itself, while this stub never animates.
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
