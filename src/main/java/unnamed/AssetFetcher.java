/*
 * Opens one asset through the AssetManager and hands it to a fetch callback, as an
 * AssetFileDescriptor when kind is 0 and as an InputStream otherwise. loadData keeps the opened
 * object so cleanup can close it later, and getDataClass reports the same type that the kind
 * selects.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher implements ResourceFetcher {
    public final String assetPath;
    public final AssetManager assets;
    public Object resource;
    public final int kind;

    public AssetFetcher(AssetManager assets, String assetPath, int kind) {
        this.kind = kind;
        this.assets = assets;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        Object opened;
        try {
            AssetManager assetManager = this.assets;
            String path = this.assetPath;
            switch (this.kind) {
                case 0:
                    opened = assetManager.openFd(path);
                    break;
                default:
                    opened = assetManager.open(path);
                    break;
            }
            // Stored before the callback runs, so a later cleanup call finds it.
            this.resource = opened;
            callback.onDataReady(opened);
        } catch (IOException e) {
            // Failures are logged only when the AssetPathFetcher tag allows debug output, and are
            // then passed to the callback.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        Object obj = this.resource;
        // There is nothing to close when loadData never ran or failed to open the asset.
        if (obj == null) {
            return;
        }
        // Close errors are swallowed, so cleanup never throws IOException.
        try {
            switch (this.kind) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    return;
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (IOException e) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
