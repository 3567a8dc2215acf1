// Stand-in for Glide's BitmapPool: bitmaps given back for reuse.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

    void put(Bitmap bitmap);
}
