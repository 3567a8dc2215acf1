// Stand-in for the media engine's AudioTimestampPoller: only the members this project calls.
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class TimestampPoller {
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public TimestampPoller(AudioTrack audioTrack, PlaybackContext context) {
    }
}
