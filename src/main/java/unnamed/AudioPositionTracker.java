/*
 * Derives the playback position of an AudioTrack, in frames and in microseconds, and reports when
 * a pending presentation time has played out. getPlaybackHeadPosition polls the track at most
 * every 5 ms and widens its unsigned 32-bit head counter to a 64-bit count. getPositionUsAt
 * converts that count, or a speed-scaled clock time when mode is set, into microseconds. Once
 * stopTimestampUs is set, both paths switch to estimating frames from the time since the stop,
 * capped at endPlaybackHeadPosition.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {

  public static final int PLAYHEAD_OFFSET_COUNT = 10;
  public static final int MODE_NOT_SET = 0;

  /**
   * Sentinel for every time or duration field that has no value yet; each check compares against
   * it rather than against zero.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final AudioTrack audioTrack;

  public final PlaybackContext context;
  public final boolean isPcmEncoding;
  public final int sampleRate;
  public final long bufferDurationUs;
  public final TimestampPoller timestampPoller;

  public float playbackSpeed;
  public int timestampState;
  public int mode;
  public long pendingStartUs;
  public long previousStartUs;
  public long positionOffsetUs;

  /**
   * Null when the platform's AudioTrack has no public getLatency method; the lookup happens once,
   * in the constructor.
   */
  public Method getLatencyMethod;

  public final Clock clock;
  public long lastPollTimeMs;
  public long lastHeadPosition;
  public long headWrapCount;
  public long wrapOffset;
  public boolean pendingWrap;
  public long stopTimestampUs;
  public long endPlaybackHeadPosition;
  public long stopPlaybackHeadPosition;
  public final long[] latencySamples;
  public long pendingCallbackUs;
  public long prevOutputFrames;
  public long outputOffset;
  public long lastResetPosition;
  public long noTimestampSinceUs;

  public AudioPositionTracker(
      PlaybackContext sink,
      Clock clock,
      AudioTrack audioTrack,
      int encoding,
      int outputFrameSize,
      int bufferSize) {
    this.context = sink;
    this.clock = clock;
    this.audioTrack = audioTrack;
    try {
      getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
    } catch (NoSuchMethodException e) {
      // There's no guarantee this method exists. Do nothing.
    }
    latencySamples = new long[PLAYHEAD_OFFSET_COUNT];
    previousStartUs = TIME_UNSET;
    pendingStartUs = TIME_UNSET;
    timestampPoller = new TimestampPoller(audioTrack, sink);
    sampleRate = audioTrack.getSampleRate();
    isPcmEncoding = IntegerUtils.isEncodingPcm(encoding);
    if (isPcmEncoding) {
      // The buffer size in bytes divided by the frame size gives frames, which are converted to a
      // duration at sampleRate; 19200 bytes with 4-byte frames at 48000 Hz is 4800 frames, about
      // 100 ms.
      bufferDurationUs =
          IntegerUtils.framesToDurationUs(sampleRate, bufferSize / outputFrameSize);
    } else {
      // For encodings other than PCM, no buffer duration is derived.
      bufferDurationUs = TIME_UNSET;
    }
    lastHeadPosition = 0;
    headWrapCount = 0;
    pendingWrap = false;
    wrapOffset = 0;
    stopTimestampUs = TIME_UNSET;
    noTimestampSinceUs = TIME_UNSET;
    prevOutputFrames = 0;
    outputOffset = 0;
    playbackSpeed = 1f;
    pendingCallbackUs = TIME_UNSET;
  }

  /**
   * Returns a head position in frames, extended to 64 bits. After a stop, the estimate is capped
   * at endPlaybackHeadPosition.
   */
  public final long getPlaybackHeadPosition() {
    if (stopTimestampUs != TIME_UNSET) {
      return Math.min(endPlaybackHeadPosition, getPlaybackHeadPositionAfterStop());
    }


    long systemTimeMs = SystemClock.elapsedRealtime();
    // Polls the track at most once every 5 ms; between polls the cached lastHeadPosition is used.
    if (systemTimeMs - lastPollTimeMs >= 5) {
      int playState = audioTrack.getPlayState();
      updateHead:
      {
        // A stopped track keeps its last head position.
        if (playState != AudioTrack.PLAYSTATE_STOPPED) {
          long audioTimestampPositionFrames = audioTrack.getPlaybackHeadPosition();
          // The platform returns a signed int, so masking keeps it as an unsigned count from 0 to
          // 2^32-1 and lets the wrap check below compare correctly.
          audioTimestampPositionFrames &= 0xFFFFFFFFL;
          // On API levels 29 and earlier, a head position of 0 while playing after a non-zero
          // position is ignored, keeping the last position until the track reports progress again.
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (audioTimestampPositionFrames == 0 && lastHeadPosition > 0 && playState == AudioTrack.PLAYSTATE_PLAYING) {
              if (noTimestampSinceUs == TIME_UNSET) {
                // Only the first zero reading is timestamped, so the field keeps the time at which
                // the run of zeros began.
                noTimestampSinceUs = systemTimeMs;
              }
              break updateHead;
            }
            noTimestampSinceUs = TIME_UNSET;
          }

          // A reading smaller than the last one is taken as a wrap. For example, 0xFFFFFFF0
          // followed by 0x10 increments headWrapCount and gives 0x100000010. When pendingWrap is
          // set, the last position is added to wrapOffset instead, once.
          if (lastHeadPosition > audioTimestampPositionFrames) {
            // The value must have wrapped around.
            if (pendingWrap) {
              wrapOffset += lastHeadPosition;
              pendingWrap = false;
            } else {
              headWrapCount++;
            }
          }
          lastHeadPosition = audioTimestampPositionFrames;
        }
      }
      lastPollTimeMs = systemTimeMs;
    }

    // The 64-bit position is the last 32-bit reading, plus wrapOffset, plus 2^32 for each counted
    // wrap.
    return (lastHeadPosition + wrapOffset) + (headWrapCount << 32);
  }

  public final long getPositionUsAt(long systemTimeUs) {
    long timestampPositionUs;

    if (mode == MODE_NOT_SET) {
      timestampPositionUs = stopTimestampUs != TIME_UNSET ? IntegerUtils.framesToDurationUs(sampleRate, getPlaybackHeadPositionAfterStop()) :
              IntegerUtils.framesToDurationUs(sampleRate, getPlaybackHeadPosition());
    } else {
      // With a mode set, the position comes from the given clock time plus positionOffsetUs,
      // scaled by playbackSpeed, instead of from the head position.
      timestampPositionUs = IntegerUtils.mediaDurationForPlayout(systemTimeUs + positionOffsetUs, playbackSpeed);
    }

    // Subtract the output offset, never going below zero.
    long latency = timestampPositionUs - outputOffset;
    latency = Math.max(0, latency);
    if (stopTimestampUs != TIME_UNSET) {
      // After a stop the result never exceeds the duration of endPlaybackHeadPosition; at 48000 Hz
      // an end of 96000 frames caps it at 2000000 us.
      long maxPositionUs = IntegerUtils.framesToDurationUs(sampleRate, endPlaybackHeadPosition);
      return Math.min(maxPositionUs, latency);
    } else {
      return latency;
    }
  }


  public final long getPlaybackHeadPositionAfterStop() {
    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
      // The audio track is paused, so the position does not advance.
      return stopPlaybackHeadPosition;
    }

    long estimatedStopTimeMs = SystemClock.elapsedRealtime();
    // Converted to microseconds so it can be subtracted from stopTimestampUs.
    estimatedStopTimeMs = IntegerUtils.msToUs(estimatedStopTimeMs);
    long estimatedTimeSinceStopUs = estimatedStopTimeMs - stopTimestampUs;
    // Assume playback continues at the current speed since the stop.
    estimatedTimeSinceStopUs = IntegerUtils.mediaDurationForPlayout(estimatedTimeSinceStopUs, playbackSpeed);

    // Elapsed microseconds become frames, rounded up; 10000 us at 48000 Hz gives 480 frames.
    long framesSinceStop = IntegerUtils.scaleLargeValue(estimatedTimeSinceStopUs, sampleRate, 1_000_000, RoundingMode.UP);
    return stopPlaybackHeadPosition + framesSinceStop;
  }

  public final void notifyPendingCallback(long presentationTimeUs) {
    if (pendingCallbackUs != TIME_UNSET && presentationTimeUs >= pendingCallbackUs) {

      // The media time between the pending time and now, turned into playout time; subtracting it
      // from the current wall time gives when the pending time was played out.
      long positionDifferenceUs = IntegerUtils.playoutDurationForMedia(presentationTimeUs - pendingCallbackUs, playbackSpeed);

      long currentSystemTimeMs = System.currentTimeMillis();
      long presentationTimeMs = IntegerUtils.usToMs(positionDifferenceUs);
      long callbackTimeMs = currentSystemTimeMs - presentationTimeMs;
      // Cleared before the thread check, so each pending time yields at most one event, and on any
      // other thread nothing is sent.
      pendingCallbackUs = TIME_UNSET;
      EventDispatcher events = ((AudioOutputSink) context.target).events;
      // The event is only sent from the dispatcher's own thread.
      if (Thread.currentThread() == events.thread) {
        events.sendEvent(-1, new PlayoutStartEvent(callbackTimeMs));
      }
    }
  }

  /**
   * Clears only the mode, offsets and start times; head-wrap tracking, stop state and
   * playbackSpeed keep their values.
   */
  public final void reset() {
    positionOffsetUs = 0;
    mode = MODE_NOT_SET;
    timestampState = 0;
    lastResetPosition = 0;
    pendingStartUs = TIME_UNSET;
    previousStartUs = TIME_UNSET;
  }
}
