/*
 * Recognises subtitle and zip names by extension and unpacks downloaded zips. unzip uses
 * isSubtitle to keep only entries ending in one of EXTENSIONS, and returns one local item per
 * extracted file.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.SubtitleSearchItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Subtitle file names: the extensions the player reads, archives, and unpacking a downloaded zip. */
public final class SubtitleFiles {
    public static final String[] EXTENSIONS = {".srt", ".ass", ".ssa", ".vtt", ".ttml", ".dfxp", ".sub"};

    public static boolean isArchive(String name, String url) {
        return hasExtension(name, ".zip") || hasExtension(url, ".zip");
    }

    /** Whether the name, or the url's path, ends with the extension (any case). */
    public static boolean hasExtension(String text, String extension) {
        if (text == null) return false;
        // Everything from the first ? on is dropped first, so "a.SRT?x=1" matches .srt, while
        // "a.srt.bak" does not.
        int query = text.indexOf('?');
        String path = query < 0 ? text : text.substring(0, query);
        return path.toLowerCase(Locale.ROOT).endsWith(extension);
    }

    /** Unpacks the subtitle files of a zip into a folder beside it and lists them as local items. */
    public static List<SubtitleSearchItem> unzip(File zip) throws IOException {
        // subs.zip unpacks into a folder named subs beside it. A name not ending in .zip keeps its
        // full name as the folder name.
        File dir = AppUtils.ensureDir(new File(zip.getParentFile(), zip.getName().replaceFirst("\\.zip$", "")));
        List<SubtitleSearchItem> items = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(file.entries())) {
                // Only the last path part is kept, so entries from subfolders land flat in one
                // folder, and a later entry with the same name overwrites an earlier one.
                String name = new File(entry.getName()).getName();
                // Directories and non-subtitle entries, such as readme.txt, are skipped.
                if (entry.isDirectory() || !isSubtitle(name)) continue;
                File target = new File(dir, name);
                try (InputStream in = file.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
                items.add(SubtitleSearchItem.create(name, Uri.fromFile(target).toString(), false, null));
            }
        }
        return items;
    }

    private static boolean isSubtitle(String name) {
        for (String extension : EXTENSIONS) if (hasExtension(name, extension)) return true;
        return false;
    }
}
