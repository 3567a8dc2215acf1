// Stand-in for media3 DefaultDrmSession: one DRM session of a manager, for a format, on the playback looper.
package unnamed;

import android.os.Looper;

import java.util.UUID;

public final class DrmSession {
    public int references = 1;

    public DrmSession(UUID scheme, TrackFormat format, Looper looper, Object eventDispatcher) {
    }
}
