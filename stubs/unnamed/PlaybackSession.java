// Stand-in for media3-session MediaSession: a playback service's session. Controllers of this process find it by the
// service's component (waiting until it exists), control its player and hear its events; core is the session's
// MediaSessionImpl (a SessionImpl) for the session library.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaybackSession {
    static final HashMap<ComponentName, PlaybackSession> SESSIONS = new HashMap<>();
    static final ArrayList<SessionController> WAITING = new ArrayList<>();
    public final ComponentName component;
    public final SessionCore core;
    public final CopyOnWriteArrayList<SessionController> controllers = new CopyOnWriteArrayList<>();
    /** The session library's stub over core (built by whoever joins the library to the session). */
    public SessionStub stub;

    /** The session of the given service (context), forwarding to the wrapper's player. */
    public PlaybackSession(Context service, PlayerWrapperBase wrapper) {
        component = new ComponentName(service, service.getClass());
        core = new SessionCore(this, wrapper);
        ArrayList<SessionController> waiting = new ArrayList<>();
        synchronized (SESSIONS) {
            // A second session for the same component replaces the first here, whereas
            // MediaSession throws IllegalStateException when its session ID is already in use.
            SESSIONS.put(component, this);
            for (SessionController controller : WAITING) if (controller.token.component.equals(component)) waiting.add(controller);
            WAITING.removeAll(waiting);
        }
        for (SessionController controller : waiting) connect(controller);
    }

    /** The session of the service component, or null while the service is not created. */
    public static PlaybackSession find(ComponentName component) {
        synchronized (SESSIONS) {
            return SESSIONS.get(component);
        }
    }

    /** Connects the controller now when its session exists, else when it is created. */
    public static void connect(SessionController controller, ComponentName component) {
        PlaybackSession session;
        synchronized (SESSIONS) {
            session = SESSIONS.get(component);
            if (session == null) WAITING.add(controller);
        }
        if (session != null) session.connect(controller);
    }

    public static void cancel(SessionController controller) {
        synchronized (SESSIONS) {
            WAITING.remove(controller);
        }
    }

    public void connect(SessionController controller) {
        controllers.add(controller);
        controller.onConnected(this);
    }

    public MediaPlayerApi player() {
        return core.playerWrapper.player;
    }

    public void play() {
        player().play();
    }

    public void pause() {
        player().pause();
    }

    /** What a tap on the session (notification) opens. */
    public void setSessionActivity(PendingIntent activity) {
    }

    public void sendEvent(PlaybackEvent event) {
        for (SessionController controller : controllers) controller.callback.onPlaybackEvent(event);
    }

    public void release() {
        synchronized (SESSIONS) {
            SESSIONS.remove(component);
        }
        for (SessionController controller : controllers) controller.onDisconnected();
        controllers.clear();
    }
}
