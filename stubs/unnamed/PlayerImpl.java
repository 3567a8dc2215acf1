// Stand-in for the media engine's player (ExoPlayerImpl). It decodes nothing: each item is opened through the
// source factory (the uri must answer; an HLS playlist, MP4 boxes and side-loaded subtitles declare tracks and
// duration) and the player reports states (1 idle, 2 buffering, 3 ready, 4 ended), a clock-driven position at the
// playback speed, the duration, the tracks with their selection, and errors, to its listeners on its looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.SurfaceView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayerImpl implements CorePlayer, ModeTarget {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** The Player commands the stand-in carries out (sorted). */
    static final int[] COMMANDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 27, 28, 29, 30, 31};
    /** What state events are sent with (MultiTypeCallback kind 22 reads its player's state). */
    public final Object holder;
    public final Looper looper;
    final Handler handler;
    public final EventDispatcher listeners;
    public final RenderersFactoryBase renderers;
    public final AudioSinkImpl audioSink;
    /** The engine core behind the player: its audio format is the selected audio track's. */
    public final PlayerCore core;
    public final TrackSelection selector;
    public final BufferControl bufferControl;
    public final BandwidthEstimator bandwidth;
    public final SourceFactory sourceFactory;
    public final MediaEventDispatcher mediaEvents = new MediaEventDispatcher();
    final ExecutorService loader = Executors.newSingleThreadExecutor();
    final Runnable endCheck = this::checkEnd;
    public final ArrayList<MediaEntry> items = new ArrayList<>();
    public int index;
    public int state = 1;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean shuffle;
    public PlaybackParams params = PlaybackParams.DEFAULT;
    public TracksSnapshot tracks = TracksSnapshot.EMPTY;
    public VideoDimensions videoSize = new VideoDimensions(0, 0);
    public SourceHandle source;
    public SurfaceView surface;
    public boolean released;
    long durationMs = TIME_UNSET;
    long positionMs;
    long clockMs;
    int generation;

    public PlayerImpl(Object holder, Context context, ObjectSupplier renderers, ObjectSupplier selector, ObjectSupplier bufferControl, ObjectSupplier bandwidth, ObjectSupplier sourceFactory) {
        this.holder = holder;
        this.looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.core = new PlayerCore(looper);
        this.listeners = new EventDispatcher(looper.getThread());
        this.renderers = (RenderersFactoryBase) renderers.get();
        this.audioSink = this.renderers.buildAudioSink(context);
        this.selector = (TrackSelection) selector.get();
        this.bufferControl = (BufferControl) bufferControl.get();
        this.bandwidth = (BandwidthEstimator) bandwidth.get();
        this.sourceFactory = (SourceFactory) sourceFactory.get();
    }

    void send(int flag, ListenerEvent event) {
        listeners.enqueue(flag, event);
    }

    /** Sends the queued events, then each listener's batch of event ids. */
    void afterChange(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) send(7, l -> ((PlayerEventListener) l).onPlayingState(playing));
        scheduleEndCheck();
        listeners.flushEvents();
        for (ListenerHolder holder : listeners) {
            SparseBooleanArray flags = holder.state.flags;
            if (flags.size() == 0 || holder.state.released) continue;
            PlayerEvents events = new PlayerEvents(new SparseFlagSet(flags.clone()));
            flags.clear();
            ((PlayerEventListener) holder.state.listener).onPlayerEvents(events);
        }
    }

    void setState(int newState) {
        if (state == newState) return;
        state = newState;
        send(4, new MultiTypeCallback(holder, 22));
    }

    void snapshot() {
        positionMs = getCurrentPosition();
        clockMs = SystemClock.elapsedRealtime();
    }

    void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != TIME_UNSET) handler.postDelayed(endCheck, Math.max(0, (long) ((durationMs - getCurrentPosition()) / params.speed)));
    }

    /** At the end: back to the start when repeating, else ended. */
    void checkEnd() {
        if (!isPlaying()) return;
        if (getCurrentPosition() < durationMs) {
            scheduleEndCheck();
            return;
        }
        // Any repeat mode restarts the current item, and with repeat off the player ends after the
        // current item. ExoPlayer moves on to the next playlist item, and with repeat all it wraps
        // to the first.
        if (repeatMode != 0) {
            positionMs = 0;
            clockMs = SystemClock.elapsedRealtime();
            send(11, l -> ((PlayerEventListener) l).onPositionDiscontinuity(0, null, null));
        } else {
            positionMs = durationMs;
            setState(4);
        }
        afterChange(true);
    }

    public void setMediaItem(MediaEntry entry, long startPositionMs) {
        setMediaItems(List.of(entry), startPositionMs);
    }

    @Override
    public void setMediaItems(List<MediaEntry> entries) {
        setMediaItems(entries, 0);
    }

    void setMediaItems(List<MediaEntry> entries, long startPositionMs) {
        boolean wasPlaying = isPlaying();
        items.clear();
        items.addAll(entries);
        moveTo(0, startPositionMs);
        afterChange(wasPlaying);
    }

    void moveTo(int newIndex, long startPositionMs) {
        index = newIndex;
        positionMs = Math.max(0, startPositionMs);
        clockMs = SystemClock.elapsedRealtime();
        generation++;
        source = null;
        durationMs = TIME_UNSET;
        tracks = TracksSnapshot.EMPTY;
        // Timeline and item changes reach listeners only as ids 0 and 1 in their onPlayerEvents
        // batch, because these callbacks are empty. ExoPlayer also calls onTimelineChanged and
        // onMediaItemTransition.
        send(0, l -> {
        });
        send(1, l -> {
        });
        if (state != 1) {
            setState(2);
            load();
        }
    }

    public void prepare() {
        // With no items, prepare does nothing and the player stays idle; ExoPlayer goes to ended
        // for an empty playlist.
        if (state != 1 || items.isEmpty()) return;
        boolean wasPlaying = isPlaying();
        setState(2);
        load();
        afterChange(wasPlaying);
    }

    void load() {
        int gen = ++generation;
        MediaEntry entry = items.get(index);
        SourceHandle handle = sourceFactory.create(entry);
        LoadEvent event = new LoadEvent(entry.properties.uri, SystemClock.elapsedRealtime());
        mediaEvents.loadStarted(event, event.startTimeMs);
        loader.execute(() -> {
            try {
                handle.prepare(bufferControl.targetBufferBytes);
                bandwidth.onTransfer(handle.bytesRead, SystemClock.elapsedRealtime() - event.startTimeMs);
                handler.post(() -> onPrepared(gen, handle));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> onFailed(gen, event, entry, e));
            }
        });
    }

    void onPrepared(int gen, SourceHandle handle) {
        if (gen != generation || released) return;
        boolean wasPlaying = isPlaying();
        source = handle;
        durationMs = handle.durationMs;
        if (durationMs != TIME_UNSET) positionMs = Math.min(positionMs, durationMs);
        clockMs = SystemClock.elapsedRealtime();
        applySelection();
        send(14, new MultiTypeCallback(new MetadataInfo(items.get(index).metadata), 0));
        setState(3);
        afterChange(wasPlaying);
    }

    void onFailed(int gen, LoadEvent event, MediaEntry entry, Exception e) {
        if (gen != generation || released) return;
        boolean wasPlaying = isPlaying();
        mediaEvents.loadError(event, new LoadData(1, entry), e instanceof IOException ? (IOException) e : new IOException(e), false);
        PlaybackError failure = new PlaybackError(e instanceof FileNotFoundException ? 2005 : 2000, e.getMessage() == null ? e.toString() : e.getMessage(), e);
        setState(1);
        send(10, l -> ((PlayerEventListener) l).onPlayerError(failure));
        afterChange(wasPlaying);
    }

    /** Selects among the source's groups; the selected video format gives the video size. */
    void applySelection() {
        List<TrackGroupInfo> groups = source == null ? List.of() : selector.select(source.groups);
        TracksSnapshot snapshot = tracks = new TracksSnapshot(groups);
        send(2, l -> ((PlayerEventListener) l).onTracksChanged(snapshot));
        VideoDimensions size = new VideoDimensions(0, 0);
        for (TrackGroupInfo group : groups) {
            for (int i = 0; i < group.length; i++) {
                if (!group.selected[i]) continue;
                TrackFormat format = group.group.formats[i];
                mediaEvents.formatChanged(new FormatEvent(group.group.type, format));
                if (group.group.type == 1) core.audioFormat = format;
                if (group.group.type == 2 && format.width > 0) size = new VideoDimensions(format.width, format.height);
            }
        }
        if (size.width != videoSize.width || size.height != videoSize.height) {
            VideoDimensions changed = videoSize = size;
            send(25, l -> ((PlayerEventListener) l).onVideoSizeChanged(changed));
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) return;
        boolean wasPlaying = isPlaying();
        snapshot();
        playWhenReady = play;
        send(5, l -> ((PlayerEventListener) l).onPlayWhenReadyChanged(1, play));
        afterChange(wasPlaying);
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        snapshot();
        generation++;
        source = null;
        tracks = TracksSnapshot.EMPTY;
        setState(1);
        afterChange(wasPlaying);
    }

    public void release() {
        stop();
        released = true;
        loader.shutdownNow();
        handler.removeCallbacks(endCheck);
        for (ListenerHolder holder : listeners) holder.state.released = true;
        listeners.clear();
    }

    @Override
    public void seekTo(long position) {
        boolean wasPlaying = isPlaying();
        positionMs = Math.max(0, durationMs == TIME_UNSET ? position : Math.min(position, durationMs));
        clockMs = SystemClock.elapsedRealtime();
        // A seek from ended goes straight to ready, and a seek while ready stays ready. ExoPlayer
        // passes through buffering for any seek made outside idle.
        if (state == 4) setState(3);
        send(11, l -> ((PlayerEventListener) l).onPositionDiscontinuity(1, null, null));
        afterChange(wasPlaying);
    }

    @Override
    public void seekBack() {
        seekTo(getCurrentPosition() - 5000);
    }

    @Override
    public void seekForward() {
        seekTo(getCurrentPosition() + 15000);
    }

    @Override
    public void seekToNext() {
        if (index + 1 >= items.size()) return;
        boolean wasPlaying = isPlaying();
        moveTo(index + 1, 0);
        afterChange(wasPlaying);
    }

    @Override
    public void seekToPrevious() {
        if (index == 0 || getCurrentPosition() > 3000) {
            seekTo(0);
            return;
        }
        boolean wasPlaying = isPlaying();
        moveTo(index - 1, 0);
        afterChange(wasPlaying);
    }

    @Override
    public boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) return positionMs;
        long position = positionMs + (long) ((SystemClock.elapsedRealtime() - clockMs) * params.speed);
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        // The repeat-mode change reaches listeners only as id 8 in onPlayerEvents, and
        // setShuffleModeEnabled's change only as id 9. ExoPlayer also calls onRepeatModeChanged
        // and onShuffleModeEnabledChanged.
        send(8, l -> {
        });
        afterChange(isPlaying());
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        shuffle = enabled;
        send(9, l -> {
        });
        afterChange(isPlaying());
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return shuffle;
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.add(new ListenerHolder(Runnable::run, new ListenerState(listener)));
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        for (ListenerHolder holder : listeners) {
            if (holder.state.listener == listener) {
                holder.state.released = true;
                listeners.remove(holder);
            }
        }
    }

    @Override
    public MediaEntry getCurrentItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public int getCurrentIndex() {
        return index;
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaEntry getMediaItemAt(int itemIndex) {
        return items.get(itemIndex);
    }

    @Override
    public void replaceItem(int itemIndex, MediaEntry entry) {
        items.set(itemIndex, entry);
        if (itemIndex == index) send(14, new MultiTypeCallback(new MetadataInfo(entry.metadata), 0));
        afterChange(isPlaying());
    }

    @Override
    public TracksSnapshot getCurrentTracks() {
        return tracks;
    }

    @Override
    public TrackSelectionSettings getTrackSelectionParameters() {
        return selector.settings;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionSettings settings) {
        selector.settings = settings;
        send(19, l -> {
        });
        if (source != null) applySelection();
        afterChange(isPlaying());
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        return params;
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        boolean wasPlaying = isPlaying();
        snapshot();
        this.params = params;
        audioSink.setPlaybackParams(params);
        send(12, new MultiTypeCallback(params, 21));
        afterChange(wasPlaying);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Answers from the fixed list whatever the playlist or state. ExoPlayer works its
        // available commands out from the current state, such as whether a next item exists.
        return Arrays.binarySearch(COMMANDS, command) >= 0;
    }

    @Override
    public boolean canAdvertiseSession() {
        return true;
    }

    @Override
    public Looper getApplicationLooper() {
        return looper;
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return source != null && source.live;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        surface = surfaceView;
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surface == surfaceView) surface = null;
    }

    // Playback-info updates from the playback thread (TaskRunnable2 kind 19).
    /** Operations sent to the playback thread and not yet acknowledged. */
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingReason;
    public PlaybackState playbackState = new PlaybackState(Timeline.EMPTY, new PeriodKey(new Object(), -1, -1, -1), 0, 0);
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final ArrayList<SourceSnapshot> sourceSnapshots = new ArrayList<>();
    public final TimelinePeriod period = new TimelinePeriod();

    /** Takes the new playback info and tells listeners of a changed timeline (reason) and of a position discontinuity. */
    public void updatePlaybackState(PlaybackState newState, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
        PlaybackState old = playbackState;
        playbackState = newState;
        if (!old.timeline.equals(newState.timeline)) {
            send(0, l -> ((PlayerEventListener) l).onTimelineChanged(newState.timeline, timelineChangeReason));
        }
        if (positionDiscontinuity) {
            send(11, l -> ((PlayerEventListener) l).onPositionDiscontinuity(discontinuityReason, old.positionUs, discontinuityPositionUs));
        }
        listeners.flushEvents();
    }
}
