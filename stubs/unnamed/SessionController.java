// Stand-in for media3-session MediaController: a Player that controls a session's player from an activity. Its
// listeners are moved along when the session's player changes; its callback hears the session's events.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionController implements MediaPlayerApi {
    public final ServiceToken token;
    public final ControllerCallback callback;
    public final Looper looper;
    public final ControllerFuture future;
    final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    public PlaybackSession session;
    public boolean released;

    /**
     * The hints and image loader arguments are ignored here, while the real MediaController passes
     * connection hints to the session when it connects and uses its bitmap loader for artwork.
     */
    public SessionController(Context context, ServiceToken token, Bundle hints, ControllerCallback callback, Looper looper, ControllerFuture future, CachingImageLoader imageLoader) {
        this.token = token;
        this.callback = callback;
        this.looper = looper;
        this.future = future;
    }

    /** Releases the controller the future was building, connected or not. */
    public static void releaseFuture(ControllerFuture future) {
        if (future.controller != null) future.controller.release();
        future.cancel(false);
    }

    public void connect() {
        if (!released) PlaybackSession.connect(this, token.component);
    }

    void onConnected(PlaybackSession session) {
        this.session = session;
        for (PlayerEventListener listener : listeners) session.player().addListener(listener);
        future.set(this);
    }

    void onPlayerChanged(MediaPlayerApi old, MediaPlayerApi player) {
        for (PlayerEventListener listener : listeners) {
            old.removeListener(listener);
            player.addListener(listener);
        }
    }

    void onDisconnected() {
        session = null;
    }

    public void release() {
        released = true;
        PlaybackSession.cancel(this);
        if (session != null) {
            for (PlayerEventListener listener : listeners) session.player().removeListener(listener);
            session.controllers.remove(this);
        }
        session = null;
        listeners.clear();
    }

    /** The session's player; null while not connected. */
    MediaPlayerApi player() {
        return session == null ? null : session.player();
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.add(listener);
        if (player() != null) player().addListener(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        listeners.remove(listener);
        if (player() != null) player().removeListener(listener);
    }

    @Override
    public long getCurrentPosition() {
        return player() == null ? 0 : player().getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player() == null ? PlayerImpl.TIME_UNSET : player().getDuration();
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (player() != null) player().setVideoSurfaceView(surfaceView);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (player() != null) player().clearVideoSurfaceView(surfaceView);
    }

    @Override
    public void play() {
        if (player() != null) player().play();
    }

    @Override
    public void pause() {
        if (player() != null) player().pause();
    }

    @Override
    public void stop() {
        if (player() != null) player().stop();
    }

    @Override
    public void seekTo(long positionMs) {
        if (player() != null) player().seekTo(positionMs);
    }

    @Override
    public void seekBack() {
        if (player() != null) player().seekBack();
    }

    @Override
    public void seekForward() {
        if (player() != null) player().seekForward();
    }

    @Override
    public void seekToNext() {
        if (player() != null) player().seekToNext();
    }

    @Override
    public void seekToPrevious() {
        if (player() != null) player().seekToPrevious();
    }

    @Override
    public boolean isPlaying() {
        return player() != null && player().isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return player() == null ? 1 : player().getPlaybackState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return player() != null && player().getPlayWhenReady();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player() != null) player().setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (player() != null) player().setRepeatMode(repeatMode);
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        if (player() != null) player().setShuffleModeEnabled(enabled);
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return player() != null && player().getShuffleModeEnabled();
    }

    @Override
    public void setMediaItems(java.util.List<MediaEntry> items) {
        if (player() != null) player().setMediaItems(items);
    }

    @Override
    public MediaEntry getCurrentItem() {
        return player() == null ? null : player().getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return player() == null ? 0 : player().getCurrentIndex();
    }

    @Override
    public int getMediaItemCount() {
        return player() == null ? 0 : player().getMediaItemCount();
    }

    @Override
    public MediaEntry getMediaItemAt(int index) {
        return player().getMediaItemAt(index);
    }

    @Override
    public void replaceItem(int index, MediaEntry entry) {
        if (player() != null) player().replaceItem(index, entry);
    }

    @Override
    public TracksSnapshot getCurrentTracks() {
        return player() == null ? TracksSnapshot.EMPTY : player().getCurrentTracks();
    }

    @Override
    public TrackSelectionSettings getTrackSelectionParameters() {
        return player() == null ? TrackSelectionSettings.DEFAULT : player().getTrackSelectionParameters();
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionSettings settings) {
        if (player() != null) player().setTrackSelectionParameters(settings);
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        return player() == null ? PlaybackParams.DEFAULT : player().getPlaybackParams();
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        if (player() != null) player().setPlaybackParams(params);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return player() != null && player().isCommandAvailable(command);
    }

    @Override
    public boolean canAdvertiseSession() {
        return false;
    }

    @Override
    public Looper getApplicationLooper() {
        return looper;
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return player() != null && player().isCurrentMediaItemLive();
    }
}
