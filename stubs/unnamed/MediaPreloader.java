// Stand-in for media3 BasePreloadManager: the item now preloading and moving on to the next.
package unnamed;

public abstract class MediaPreloader {
    /** The PreloadItem now preloading, or null. */
    public Object current;

    public abstract void advance();
}
