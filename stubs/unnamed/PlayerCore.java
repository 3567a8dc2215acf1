// Stand-in for the media engine's player core (ExoPlayer implementation side): only the members this project calls.
package unnamed;

import android.content.Context;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerCore {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final Looper applicationLooper;
    public final EventDispatcher listeners;
    public final AnalyticsCollector analyticsCollector;
    /** 0 until an audio session is known. */
    public final AtomicReference<Integer> audioSessionId = new AtomicReference<>(0);
    public TrackFormat audioFormat;
    public boolean skipSilenceEnabled;
    /** The last payload sent to the renderers, by (track type << 16 | message type). */
    public final HashMap<Integer, Object> rendererMessages = new HashMap<>();
    public final EngineTrackSelector trackSelector = new EngineTrackSelector();

    public EventSink sink;
    /** While above zero, position updates are held back. */
    public int activeCount;
    public PendingSeek pendingSeek;
    public int flags;
    public long lastSeekUs = TIME_UNSET;
    public final TreeMap<Long, SeekEntry> seekIndex = new TreeMap<>();
    public long windowStartUs;
    public long windowEndUs = TIME_UNSET;
    public long windowDurationUs = TIME_UNSET;
    public Object period;
    public long limitUs = TIME_UNSET;
    public boolean ended;

    public PlayerCore(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
        this.listeners = new EventDispatcher(applicationLooper.getThread());
        this.analyticsCollector = new AnalyticsCollector(listeners);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        // Only recorded here; ExoPlayer sends a PlayerMessage to each renderer of that track type.
        rendererMessages.put(trackType << 16 | messageType, payload);
    }

    /** Moves playback to this audio session: audio (1) and video (2) renderers get message 10. */
    public void setAudioSessionId(int sessionId) {
        verifyApplicationThread();
        // Passing 0 stays 0 here and listeners are not told, whereas ExoPlayer generates a fresh
        // ID for C.AUDIO_SESSION_ID_UNSET (0) and notifies its listeners.
        if (audioSessionId.getAndSet(sessionId) != sessionId) {
            sendRendererMessage(1, 10, sessionId);
            sendRendererMessage(2, 10, sessionId);
        }
    }

    public void setVideoEffects(List effects) {
        verifyApplicationThread();
        sendRendererMessage(2, 13, effects);
    }

    /** Recomputes the window length from its bounds; an open end leaves it unknown. */
    public void refreshWindow() {
        windowDurationUs = windowEndUs == TIME_UNSET ? TIME_UNSET : windowEndUs - windowStartUs;
    }

    // TaskRunnable kind 0: the audio session id made on the playback thread.
    public Context context;
    public BackgroundStateHolder audioSessionState;
    public PlaybackEngine internalPlayer;
}
