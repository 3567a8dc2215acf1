/*
 * Routes a read result to its host by kind.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

/** A picked file made local: kind 1 becomes the config dialog's url, kind 5 goes to the import host. */
public final class UriCallback implements UriReadTask.Callback {

    public final Object host;
    public final int kind;

    public UriCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onRead(Uri uri, String path) {
        // A failed read gives null and is ignored.
        if (path == null) return;
        switch (kind) {
            case 1 -> ((ConfigEditDialog) host).setUrl(Uri.fromFile(new File(path)).toString());
            case 5 -> ((ImportHost) host).onImport(path);
            // Other kinds do nothing.
            default -> {
            }
        }
    }
}
