// Stand-in for Glide's BitmapResource: a bitmap that goes back to its pool when recycled.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapHolder(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapHolder obtain(BitmapPool pool, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
