/*
 * Reports a downloaded subtitle to the search sheet. A generation number is compared with
 * SubtitleRepository's counter so answers to an earlier search are ignored. On success the file
 * becomes one item, or an archive's list of items, before posting. Any exception while doing so is
 * reported through onFailure instead.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.SubtitleSearchItem;

import java.io.File;

/** A finished download to the sheet (main thread): a subtitle file, or an archive's subtitle files; older generations are dropped. */
public final class SubtitleDownloadCallback {
    public final int generation;
    public final SubtitleSearchItem item;
    public final SearchCallback success;
    public final SearchCallback error;

    public SubtitleDownloadCallback(DownloadTask task, int generation, SubtitleSearchItem item, SearchCallback success, SearchCallback error) {
        this.generation = generation;
        this.item = item;
        this.success = success;
        this.error = error;
    }

    private boolean isStale() {
        return generation != SubtitleRepository.generation.get();
    }

    public void onSuccess(File file) {
        // Staleness is checked before the work and again on the main thread, because a new search
        // may start while the post waits.
        if (isStale()) return;
        Object result;
        try {
            result = SubtitleFiles.isArchive(file.getName(), "") ? SubtitleFiles.unzip(file) : SubtitleSearchItem.create(item.getName(), Uri.fromFile(file).toString(), false, null);
        } catch (Exception e) {
            onFailure(e);
            return;
        }
        App.post(() -> {
            if (!isStale()) success.accept(result);
        });
    }

    public void onFailure(Exception e) {
        if (isStale()) return;
        App.post(() -> {
            if (!isStale()) error.accept(e);
        });
    }
}
