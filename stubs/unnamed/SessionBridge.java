// Stand-in for media3-session MediaSessionLegacyStub (the session as legacy/system controllers reach it): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionBridge implements PlayerEventListener {
    public final SessionImpl session;
    /** The compat session legacy controllers see (a LegacyCompat). */
    public Object compat = new LegacyCompat(this);

    public SessionBridge(SessionImpl session) {
        this.session = session;
    }

    /** Runs a legacy controller's task on the session's thread (a legacy controller has no remote callback). */
    public void dispatch(ControllerTask task) {
        MediaUtil.postOrRun(session.handler, () -> task.apply(null));
    }

    /** A changed playlist (event 0) becomes the compat queue (TaskRunnable3 kind 12); items carry no picture data, so no picture future. */
    @Override
    public void onPlayerEvents(PlayerEvents events) {
        if (!events.flags.containsAny(0)) return;
        MediaPlayerApi player = session.player.delegate;
        ArrayList<MediaEntry> items = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) items.add(player.getMediaItemAt(i));
        ArrayList<Object> pictures = new ArrayList<>();
        Runnable build = new TaskRunnable3(12, this, new AtomicInteger(), items, pictures);
        for (MediaEntry item : items) {
            pictures.add(null);
            build.run();
        }
    }
}
