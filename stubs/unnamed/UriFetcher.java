// Stand-in for Glide's LocalUriFetcher: opens a content uri through the resolver with openResource and closes it in cleanup.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * loadData opens the uri through openResource and reports the data or a FileNotFoundException to
 * the callback; cleanup closes any opened data, swallowing IOException.
 */
public abstract class UriFetcher implements ResourceFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final boolean preferMediaStore;
    public Object data;

    public UriFetcher(ContentResolver contentResolver, Uri uri, boolean preferMediaStore) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.preferMediaStore = preferMediaStore;
    }

    public abstract Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void closeResource(Object data) throws IOException;

    public abstract Class getResultType();

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            data = openResource(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeResource(data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return getResultType();
    }

    @Override
    public int getDataSource() {
        return 1;
    }
}
