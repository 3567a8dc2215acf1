// Stand-in for media3 DefaultHttpDataSource.Factory as the DRM license callback holds it (nothing is called on it here).
package unnamed;

public final class HttpSourceFactory {

    public HttpSourceFactory(int kind) {
    }
}
