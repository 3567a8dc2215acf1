// Stand-in for the media engine's preload controller of a player: the repeat-mode state, the last preload request and the preload queue.
package unnamed;

public final class PlaybackController {
    public final ModeState modeState;
    public StartRequest lastRequest;
    public final PreloadQueue preloader;

    public PlaybackController(ModeState modeState, PreloadQueue preloader) {
        this.modeState = modeState;
        this.preloader = preloader;
    }

    /** Drops the last request and everything queued. */
    public void reset() {
        lastRequest = null;
        preloader.clear();
    }
}
