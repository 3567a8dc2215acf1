/*
 * Runs off the main thread and resolves the uri to a local path, copying content into the app
 * cache when needed. It then posts the result through App.post. Any failure becomes a null path,
 * so the callback is always called once.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.fongmi.android.tv.App;

import java.io.File;

/** A content or file uri as a local file (content copied into cache/uri); the path to the callback on the main thread, null on failure. */
public final class UriReadTask implements Runnable {

    public interface Callback {
        void onRead(Uri uri, String path);
    }

    public final Uri uri;
    public final Callback callback;

    public UriReadTask(Uri uri, Callback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        String path;
        try {
            // file uris are used in place; all others are copied.
            path = "file".equalsIgnoreCase(uri.getScheme()) ? readable(new File(uri.getPath())) : copy();
        } catch (Exception e) {
            path = null;
        }
        String result = path;
        // result is a final copy, so the lambda can capture it.
        App.post(() -> callback.onRead(uri, result));
    }

    private static String readable(File file) {
        // A missing, unreadable or directory path gives null.
        return file.isFile() && file.canRead() ? file.getAbsolutePath() : null;
    }

    private String copy() throws Exception {
        // The same display name always maps to the same file in cache/uri.
        File file = new File(AppUtils.ensureDir(new File(AppUtils.getCacheDir(), "uri")), displayName(uri, "file"));
        FontImporter.copyToFile(uri, file);
        return file.getAbsolutePath();
    }

    /** The uri's display name (else its last path segment, else fallback) as a plain file name. */
    static String displayName(Uri uri, String fallback) {
        String name = null;
        try (Cursor cursor = App.get().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception ignored) {
        }
        if (name == null) name = uri.getLastPathSegment();
        // getName drops any directory part: "a/b.srt" gives "b.srt". A null or empty name uses the
        // fallback.
        return new File(name == null || name.isEmpty() ? fallback : name).getName();
    }
}
