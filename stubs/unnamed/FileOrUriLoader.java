// Stand-in for Glide's QMediaStoreUriLoader: only its constructor is called here.
package unnamed;

import android.content.Context;

public final class FileOrUriLoader implements DataLoader {
    /**
     * All arguments are ignored here, while Glide's loader keeps the context and both delegates.
     */
    public FileOrUriLoader(Context context, DataLoader fileDelegate, DataLoader uriDelegate, Class dataClass) {
    }
}
