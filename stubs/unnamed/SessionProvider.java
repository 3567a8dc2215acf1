// Stand-in for media3 DrmSessionManager (the interface); NONE supports no DRM.
package unnamed;

public interface SessionProvider {
    SessionProvider NONE = new SessionProvider() {
    };
}
