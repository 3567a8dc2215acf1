// Stand-in for media3-common ForwardingPlayer: a Player that forwards every call to the player it wraps.
package unnamed;

import android.view.SurfaceView;

public class PlayerWrapperBase implements MediaPlayerApi {
    public final MediaPlayerApi player;

    public PlayerWrapperBase(MediaPlayerApi player) {
        this.player = player;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        player.setVideoSurfaceView(surfaceView);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        player.clearVideoSurfaceView(surfaceView);
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void seekBack() {
        player.seekBack();
    }

    @Override
    public void seekForward() {
        player.seekForward();
    }

    @Override
    public void seekToNext() {
        player.seekToNext();
    }

    @Override
    public void seekToPrevious() {
        player.seekToPrevious();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        player.setShuffleModeEnabled(enabled);
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        // Adds the listener itself to the wrapped player. media3's ForwardingPlayer wraps it
        // first, so that callbacks name the forwarding player rather than the inner one as their
        // source.
        player.addListener(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        player.removeListener(listener);
    }

    @Override
    public MediaEntry getCurrentItem() {
        return player.getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return player.getCurrentIndex();
    }

    @Override
    public int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    @Override
    public MediaEntry getMediaItemAt(int index) {
        return player.getMediaItemAt(index);
    }

    @Override
    public void replaceItem(int index, MediaEntry entry) {
        player.replaceItem(index, entry);
    }

    @Override
    public TracksSnapshot getCurrentTracks() {
        return player.getCurrentTracks();
    }

    @Override
    public TrackSelectionSettings getTrackSelectionParameters() {
        return player.getTrackSelectionParameters();
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionSettings settings) {
        player.setTrackSelectionParameters(settings);
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        return player.getPlaybackParams();
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        player.setPlaybackParams(params);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    @Override
    public boolean canAdvertiseSession() {
        return player.canAdvertiseSession();
    }

    @Override
    public android.os.Looper getApplicationLooper() {
        return player.getApplicationLooper();
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return player.isCurrentMediaItemLive();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    @Override
    public void setMediaItems(java.util.List<MediaEntry> items) {
        player.setMediaItems(items);
    }
}
