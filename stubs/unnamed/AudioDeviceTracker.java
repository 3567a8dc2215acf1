// Stand-in for media3-exoplayer's audio output device tracker: only the members this project calls.
package unnamed;

import android.content.Context;

public final class AudioDeviceTracker {

    public AudioDeviceTracker(Context context) {
    }
}
