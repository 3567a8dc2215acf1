// Stand-in for media3-session MediaSessionImpl as a playback session holds it: the session's player wrapper (its
// PlayerWrapper delegate is the same player, for the session library), used on the player's application thread.
package unnamed;

import android.os.Handler;

public class SessionCore extends SessionImpl {
    public final PlaybackSession session;
    public PlayerWrapperBase playerWrapper;

    public SessionCore(PlaybackSession session, PlayerWrapperBase playerWrapper) {
        super(new Handler(playerWrapper.player.getApplicationLooper()), new PlayerWrapper());
        this.session = session;
        this.playerWrapper = playerWrapper;
        this.player.delegate = playerWrapper;
        playerWrapper.addListener(bridge);
    }

    public void verifyApplicationThread() {
        prepareAccess();
    }

    public void postOrRun(Runnable task) {
        MediaUtil.postOrRun(handler, task);
    }

    /** Replaces the player; connected controllers move their listeners to the new one. */
    public void setPlayer(PlayerWrapperBase wrapper) {
        PlayerWrapperBase old = playerWrapper;
        playerWrapper = wrapper;
        player.delegate = wrapper;
        old.removeListener(bridge);
        wrapper.addListener(bridge);
        for (SessionController controller : session.controllers) controller.onPlayerChanged(old.player, wrapper.player);
    }
}
