// Stand-in for media3's release helper for a controller's resource.
package unnamed;

public final class Releaser {

    public static void release(Resource resource) {
        resource.release();
    }
}
