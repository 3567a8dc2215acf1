/*
 * Lists the playback fonts: a default entry first, then each font file in files/fonts in sorted
 * order, named by its base name.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The playback fonts: the system default, then the font files imported into files/fonts, by name. */
public final class ListRepository {

    public static List<FontItem> loadAll() {
        List<FontItem> items = new ArrayList<>();
        // The default entry is always present, even when no fonts have been imported.
        items.add(new FontItem(new FontEntry("", "")));
        File[] files = new File(AppUtils.getFilesDir(), "fonts").listFiles(FontImporter::isFontFile);
        // listFiles gives null when the folder is missing or unreadable, leaving only the default.
        if (files == null) return items;
        // Files sort by full path, which within one folder means by file name.
        Arrays.sort(files);
        for (File file : files) items.add(new FontItem(new FontEntry(FontImporter.baseName(file.getName()), file.getPath())));
        return items;
    }
}
