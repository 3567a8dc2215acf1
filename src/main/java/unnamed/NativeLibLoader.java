/*
 * Collects ids as IdEntry objects in a set and locates the file for the gif native library in the
 * app's private lib directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class NativeLibLoader {
    private static final String DEFAULT_LIB_NAME = "pl_droidsonroids_gif";

    public final HashSet ids;

    public NativeLibLoader(int variant) {
        super();
        this.ids = new HashSet();
    }

    public static void debugLog(String format, Object... args) {
        String.format(Locale.US, format, args);
    }

    /**
     * Each element must be an Integer; the set keeps only entries that are distinct by IdEntry
     * equality.
     */
    public void addIds(List list) {
        int size = list.size();

        for (int i = 0; i < size; i++) {
            final IdEntry entry = new IdEntry(((Integer) list.get(i)).intValue());
            this.ids.add(entry);
        }
    }

    public File getLibraryFile(Context context) {
        // mapLibraryName adds the platform's prefix and suffix, giving libpl_droidsonroids_gif.so
        // on Android; getDir creates the directory if it is missing.
        String libName = System.mapLibraryName(DEFAULT_LIB_NAME);
        return new File(context.getDir("lib", Context.MODE_PRIVATE), libName);
    }
}
