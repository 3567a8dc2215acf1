package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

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
            path = "file".equalsIgnoreCase(uri.getScheme()) ? readable(new File(uri.getPath())) : copy();
        } catch (Exception e) {
            path = null;
        }
        String result = path;
        App.post(() -> callback.onRead(uri, result));
    }

    private static String readable(File file) {
        return file.isFile() && file.canRead() ? file.getAbsolutePath() : null;
    }

    private String copy() throws Exception {
        File file = new File(AppUtils.ensureDir(new File(AppUtils.getCacheDir(), "uri")), displayName());
        try (InputStream in = App.get().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
        return file.getAbsolutePath();
    }

    private String displayName() {
        try (Cursor cursor = App.get().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return new File(cursor.getString(0)).getName();
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : new File(last).getName();
    }
}
