// Stand-in for the media engine's playback event listener (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface PlaybackListener {
}
