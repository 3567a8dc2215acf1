// Stand-in for the media engine's internal player (its playback thread handler): only the members this project calls.
package unnamed;

public final class PlaybackEngine {
    public MessageHandler handler;
}
