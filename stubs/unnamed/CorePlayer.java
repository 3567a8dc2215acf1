// Stand-in for the media engine's ExoPlayer interface (the Player the engine implements): only the members this project calls.
package unnamed;

public interface CorePlayer extends MediaPlayerApi {
}
