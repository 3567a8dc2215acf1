// Stand-in for media3-exoplayer's audio output device tracker: the context it watches devices in.
package unnamed;

import android.content.Context;

public final class AudioDeviceTracker {

    public AudioDeviceTracker(Context context) {
    }
}
