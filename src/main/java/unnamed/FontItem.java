/*
 * Wraps one FontEntry as an element of FontPicker's font list, which refresh casts back to
 * FontItem.
 */
package unnamed;

/** One row of the playback font list. */
public final class FontItem {
    public final FontEntry font;

    public FontItem(FontEntry font) {
        this.font = font;
    }
}
