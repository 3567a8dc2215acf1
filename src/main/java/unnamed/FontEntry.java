/*
 * Describes a playback font. An empty or null path gives the default typeface, and any other path
 * loads the typeface from that file.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;

/** A playback font: its name (the file name without extension; "" for the system default) and file path. */
public final class FontEntry {
    public final String name;
    public final String path;

    public FontEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public Typeface getTypeface() {
        return TextUtils.isEmpty(path) ? Typeface.DEFAULT : Typeface.createFromFile(path);
    }
}
