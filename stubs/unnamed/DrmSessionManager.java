// Stand-in for media3 DefaultDrmSessionManager: its set-up, its sessions and the offline key set.
package unnamed;

import java.util.Set;

import java.util.HashSet;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class DrmSessionManager implements SessionProvider {
    public final UUID scheme;
    public final boolean multiSession;
    public final List sessions = new ArrayList();
    public byte[] keySetId;

    public DrmSessionManager(UUID scheme, LicenseCallback callback, HashMap<String, String> keyRequestParameters, boolean multiSession, int[] clearTrackTypes, boolean playClearSamples, DelegateHandler errorPolicy) {
        this.scheme = scheme;
        this.multiSession = multiSession;
    }

    // TaskRunnable2 kind 15: sessions acquired ahead of playback.
    /** Users of the manager (prepare minus release); sessions are acquired only while above zero. */
    public int activeCount;
    public Looper playbackLooper;
    public final Set preacquiredSessions = new HashSet();

    /** A session for the format on the looper: a single-session manager shares its one session. */
    public DrmSession acquire(Looper looper, Object eventDispatcher, TrackFormat format, boolean shouldReportAcquire) {
        // Sets playbackLooper itself and never checks activeCount, so acquiring works before any
        // prepare, while media3 requires a positive prepare count and a looper already set by
        // setPlayer.
        playbackLooper = looper;
        if (!multiSession && !sessions.isEmpty()) {
            DrmSession shared = (DrmSession) sessions.get(0);
            shared.references++;
            return shared;
        }
        DrmSession session = new DrmSession(scheme, format, looper, eventDispatcher);
        sessions.add(session);
        return session;
    }
}
