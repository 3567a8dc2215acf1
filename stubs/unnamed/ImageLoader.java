// Stand-in for the media engine's BitmapLoader: only the members this project calls.
package unnamed;

import android.net.Uri;

public interface ImageLoader {
    AsyncResult load(Uri uri);

    AsyncResult decode(byte[] data);
}
