// Stand-in for Glide's QMediaStoreUriLoader: loads a uri through the File loaders or the Uri loaders for dataClass.
package unnamed;

import android.content.Context;

public final class FileOrUriLoader implements DataLoader {
    public final Context context;

    public FileOrUriLoader(Context context, DataLoader fileDelegate, DataLoader uriDelegate, Class dataClass) {
        this.context = context.getApplicationContext();
    }
}
