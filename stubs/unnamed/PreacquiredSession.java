// Stand-in for media3 DefaultDrmSessionManager.PreacquiredSessionReference: a session acquired ahead of playback (TaskRunnable2 kind 15).
package unnamed;

public final class PreacquiredSession {
    public final DrmSessionManager manager;
    public final Object eventDispatcher;
    public boolean released;
    public DrmSession session;

    public PreacquiredSession(DrmSessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
