// Stand-in for androidx.media3.common (Player): only the members this project calls.
package unnamed;

import android.view.SurfaceView;

public interface MediaPlayerApi {

    long getCurrentPosition();

    long getDuration();

    void setVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoSurfaceView(SurfaceView surfaceView);

    // The Player members the service side, its session and the engine use.
    void play();

    void pause();

    void stop();

    void seekTo(long positionMs);

    void seekBack();

    void seekForward();

    void seekToNext();

    void seekToPrevious();

    boolean isPlaying();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void setShuffleModeEnabled(boolean enabled);

    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    MediaEntry getCurrentItem();

    int getCurrentIndex();

    void replaceItem(int index, MediaEntry entry);

    TracksSnapshot getCurrentTracks();

    TrackSelectionSettings getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionSettings settings);

    PlaybackParams getPlaybackParams();

    void setPlaybackParams(PlaybackParams params);

    boolean isCommandAvailable(int command);

    boolean canAdvertiseSession();

    android.os.Looper getApplicationLooper();

    boolean isCurrentMediaItemLive();

    boolean getShuffleModeEnabled();

    void setMediaItems(java.util.List<MediaEntry> items);

    int getMediaItemCount();

    MediaEntry getMediaItemAt(int index);
}
