// Stand-in for Glide's QMediaStoreUriLoader: loads a uri through the File loaders or the Uri loaders for dataClass.
package unnamed;

import android.content.Context;

public final class FileOrUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader fileDelegate;
    public final DataLoader uriDelegate;
    public final Class dataClass;

    public FileOrUriLoader(Context context, DataLoader fileDelegate, DataLoader uriDelegate, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
