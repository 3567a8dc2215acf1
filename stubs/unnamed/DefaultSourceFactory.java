// Stand-in for media3-datasource DefaultDataSource.Factory: file paths and file/content/asset/data uris read locally, http(s) through the given OkHttp client.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DefaultSourceFactory implements DataSourceFactory {
    public final Context context;
    public final OkHttpClient httpFactory;

    public DefaultSourceFactory(Context context, OkHttpClient httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }

    @Override
    public DataReader createDataSource() {
        return new UriDataSource() {
            InputStream stream;
            Response response;

            @Override
            public long open(Uri uri, Map<String, String> headers) throws IOException {
                String scheme = uri.getScheme();
                // A file uri under /android_asset/ is read as a plain file here; DefaultDataSource
                // reads it from the app's assets.
                if (scheme == null || "file".equals(scheme)) {
                    File file = new File(uri.getPath());
                    stream = new FileInputStream(file);
                    return file.length();
                }
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    Request.Builder request = new Request.Builder().url(uri.toString());
                    if (headers != null) for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
                    response = httpFactory.newCall(request.build()).execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Response code: " + response.code());
                    }
                    stream = response.body().byteStream();
                    return response.body().contentLength();
                }
                if ("data".equals(scheme)) {
                    // Always Base64 here; DataSchemeDataSource decodes Base64 only when the header
                    // has ;base64, else URL-decodes the text.
                    byte[] data = Base64.decode(uri.toString().substring(uri.toString().indexOf(',') + 1), Base64.DEFAULT);
                    stream = new ByteArrayInputStream(data);
                    return data.length;
                }
                if ("asset".equals(scheme)) {
                    stream = context.getAssets().open(uri.getPath().substring(1));
                    return -1;
                }
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) throw new IOException("Cannot open " + uri);
                return -1;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return stream.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (stream != null) stream.close();
                if (response != null) response.close();
                stream = null;
                response = null;
            }
        };
    }
}
