// Stand-in for media3-session CacheBitmapLoader: a controller's artwork loader over a bitmap loader.
package unnamed;

public final class CachingImageLoader {

    /**
     * Both arguments are dropped in this stub, unlike media3's CacheBitmapLoader, which wraps the
     * given loader.
     */
    public CachingImageLoader(ContentLoader loader, int kind) {
    }
}
