// Stand-in for media3-session CacheBitmapLoader: a controller's artwork loader over a bitmap loader.
package unnamed;

public final class CachingImageLoader {
    public final ContentLoader loader;
    public final int kind;

    public CachingImageLoader(ContentLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
