// Stand-in for media3-datasource CacheDataSource.Factory: reads a cached resource from the cache, else from upstream while writing it to the cache (committed when read to the end).
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public final class CachedSourceFactory implements DataSourceFactory {
    /** Flag 2: a cache read error falls back to upstream. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;
    public MediaCache cache;
    public DataSourceFactory upstreamFactory;
    /** Cache write errors stop the caching, not the read. */
    public boolean ignoreErrors;
    public int flags;

    @Override
    public DataReader createDataSource() {
        UriDataSource upstream = (UriDataSource) upstreamFactory.createDataSource();
        return new UriDataSource() {
            InputStream cached;
            boolean reading;
            String key;
            File written;
            OutputStream sink;

            @Override
            public long open(Uri uri, Map<String, String> headers) throws IOException {
                key = uri.toString();
                File file = cache.get(key);
                if (file != null) {
                    try {
                        cached = new FileInputStream(file);
                        return file.length();
                    } catch (IOException e) {
                        if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) throw e;
                        cache.remove(key);
                    }
                }
                long length = upstream.open(uri, headers);
                reading = true;
                try {
                    written = cache.startWrite(key);
                    sink = new FileOutputStream(written);
                } catch (IOException e) {
                    if (!ignoreErrors) throw e;
                }
                return length;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // A read error on the cache file is thrown whatever the flags, whereas media3 also
                // falls back to upstream on errors met while reading.
                if (cached != null) return cached.read(buffer, offset, length);
                int read = upstream.read(buffer, offset, length);
                try {
                    if (sink != null && read > 0) sink.write(buffer, offset, read);
                    if (sink != null && read == -1) {
                        sink.close();
                        sink = null;
                        cache.commit(key, written);
                        written = null;
                    }
                } catch (IOException e) {
                    if (!ignoreErrors) throw e;
                    sink = null;
                }
                return read;
            }

            @Override
            public void close() throws IOException {
                if (cached != null) cached.close();
                cached = null;
                if (sink != null) sink.close();
                sink = null;
                // A partly read download is thrown away, whereas media3's cache keeps the spans it
                // has already written.
                if (written != null) written.delete();
                written = null;
                if (reading) upstream.close();
                reading = false;
            }
        };
    }
}
