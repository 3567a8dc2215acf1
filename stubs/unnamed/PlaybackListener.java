// Stand-in for the media engine's playback event listener: only the type is used here.
package unnamed;

public interface PlaybackListener {
}
