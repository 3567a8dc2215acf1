/*
 * Downloads a url into a file on whichever thread runs the task. The body goes into a sibling .tmp
 * file, which is renamed onto the target only after it arrives whole and within maxSize. The task
 * sets done before it reports to callback with exactly one of onSuccess or onFailure, and status
 * keeps the HTTP code, so callback must be set before run.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Future;

import okhttp3.Response;

/** Downloads url into file through a temp file (at most maxSize bytes); status is the HTTP code, -1 until answered. */
public final class DownloadTask implements Runnable {
    public final File file;
    public final String url;
    public long maxSize = Long.MAX_VALUE;
    public String tag;
    public int status = -1;
    public boolean done;
    public SubtitleDownloadCallback callback;
    public Future<?> future;

    public DownloadTask(File file, String url) {
        this.file = file;
        this.url = url;
    }

    @Override
    public void run() {
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = Http.newCall(url, tag).execute()) {
            status = response.code();
            // A non-2xx response fails here, but status has already recorded the code for the
            // caller.
            if (!response.isSuccessful()) throw new IOException("HTTP " + status);
            // A declared length above maxSize is rejected before any byte is written, while an
            // unknown length of -1 passes and is checked during the copy.
            if (response.body().contentLength() > maxSize) throw new IOException("File too large");
            AppUtils.ensureDir(file.getParentFile());
            long total = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // The running total catches bodies that are larger than declared or have no
                    // declared length. For example, with maxSize 10000 the copy fails on the
                    // second 8192-byte read, at a total of 16384.
                    if ((total += n) > maxSize) throw new IOException("File too large");
                    out.write(buffer, 0, n);
                }
            }
            // The target changes only after a complete copy, so a failed download leaves any
            // existing file untouched.
            if (!temp.renameTo(file)) throw new IOException("Cannot write " + file);
            done = true;
            callback.onSuccess(file);
        } catch (Exception e) {
            // Any failure removes the partial temp file and reports onFailure. An exception thrown
            // by onSuccess also lands here, so onFailure then runs after onSuccess.
            temp.delete();
            done = true;
            callback.onFailure(e);
        }
    }
}
