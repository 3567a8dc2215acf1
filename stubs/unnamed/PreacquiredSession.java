// Stand-in for media3 DefaultDrmSessionManager.PreacquiredSessionReference: a session acquired ahead of playback (TaskRunnable2 kind 15).
package unnamed;

public final class PreacquiredSession {
    public DrmSessionManager manager;
    public Object eventDispatcher;
    public boolean released;
    public DrmSession session;
}
