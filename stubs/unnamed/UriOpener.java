// Stand-in for the media engine's DefaultDataSource.Factory (opens http, content, file and resource uris): only the members this project calls.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class UriOpener {
    public final Context context;

    public UriOpener(Context context) {
        this.context = context;
    }

    public InputStream open(Uri uri, int timeoutMs) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            return connection.getInputStream();
        }
        // Every other scheme goes to the content resolver, which cannot read the asset or data
        // uris that DefaultDataSource reads.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
