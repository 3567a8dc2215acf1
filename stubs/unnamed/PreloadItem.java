// Stand-in for media3 BasePreloadManager's holder of one preloading item: its key.
package unnamed;

public class PreloadItem {
    public final MediaKey key;

    public PreloadItem(MediaKey key) {
        this.key = key;
    }
}
