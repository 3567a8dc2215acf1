/*
 * Builds and owns one engine player together with its parts, and starts and releases it. The
 * constructor makes the track selector, a buffer control sized from the settings and a bandwidth
 * estimator. It also makes one data source that the media sources and the subtitle renderer share,
 * and hands all of these to the player through providers. It then wraps the player in a mode state
 * and a preload queue. A caller sets item before start; release frees the preloader first, then
 * the player.
 */
package unnamed;

import com.fongmi.android.tv.App;

/** One player of the playback service and what it is built from: renderers, track selector, sources, preload and subtitle renderer. */
public final class PlayerHolder {

    public final PlayerEventListener listener;
    public final AudioEffectController effects = new AudioEffectController();
    public final PlayerImpl player;
    public final PlaybackController controller;
    public final SubtitleRenderer subtitleRenderer;
    public PlayItem item;

    public PlayerHolder(int mode, PlayerEventListener listener) {
        this.listener = listener;
        TrackSelection selector = new TrackSelection();
        // The buffer setting in MiB is multiplied by 1048576 as a long; the default 1024 gives
        // 1073741824 bytes, and 4096 would overflow an int.
        BufferControl control = new BufferControl(Prefs.getBufferSize() * 1048576L);
        BandwidthEstimator bandwidth = new BandwidthEstimator();
        DataSourceFactory data = new MultiTypeCallback(new PlayerSources(), 2);
        SourceFactory sources = new MediaSourceFactory(data);
        player = new PlayerImpl(this, App.instance, new ObjectProvider(new ExoPlayerFactory(effects.effectsHolder.processor), 1), new ObjectProvider(selector, 2), new ObjectProvider(control, 3), new ObjectProvider(bandwidth, 4), new ObjectProvider(sources, 5));
        player.addListener(listener);
        // The effects controller works on the inner core of the player just built.
        effects.player = player.core;
        PreloadConfig config = new PreloadConfig(control, selector, bandwidth, player.renderers, null, player.getApplicationLooper());
        ModeState state = new ModeState(mode);
        state.targets.add(player);
        controller = new PlaybackController(state, new PreloadQueue(sources, config, (int) Prefs.getPreloadThreads()));
        subtitleRenderer = new SubtitleRenderer(player, data);
        player.addListener(subtitleRenderer);
        ModeUtil.applyMode(player, mode);
    }

    /** Readies a rebuilt holder: the play mode on its targets, the subtitle view cleared. */
    public void initialize() {
        for (ModeTarget target : controller.modeState.targets) ModeUtil.applyMode(target, controller.modeState.mode);
        subtitleRenderer.refresh();
    }

    /** Plays the item from the position (unset or negative: the start). */
    public void start(long position) {
        // item must be set before this call, because the conversion dereferences it.
        player.setMediaItem(PlayItems.toMediaEntry(item), position);
        player.prepare();
        player.play();
    }

    public void release() {
        controller.preloader.release();
        player.release();
    }
}
