// Stand-in for media3 Loader.ReleaseCallback.
package unnamed;

public interface ReleaseCallback {

    void onLoaderReleased();
}
