// Stand-in for media3 preload's completion notice of an item.
package unnamed;

public final class PreloadResult {
    public final MediaKey key;

    public PreloadResult(MediaKey key) {
        this.key = key;
    }
}
